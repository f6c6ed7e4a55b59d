/*
 * Opens a group by typing its invite code on the "Gruppen" tab and sends a join request with a
 * short introduction, all through the screens.
 */
package de.torrofen.garvelor.groups

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Ben opens the Boßelfreunde by their invite code and asks to join with a few words. */
@RunWith(RobolectricTestRunner::class)
class GroupJoinTest {
    @Test
    fun benFindsTheBosselfreundeByCodeAndAsksToJoin() {
        val app = groupsTab("ben@example.org", "passwort2")
        app.waitForText("Heimatverein Garvelor")
        app.scrollTo("Einladungscode")
        app.type("Einladungscode", "bossel03")
        app.click("Öffnen")
        // A group that is not open offers "Beitritt anfragen" rather than joining at once.
        app.waitForText("Beitritt anfragen")
        app.click("Beitritt anfragen")
        app.waitForText("Stell dich gern kurz vor")
        app.type("Kurze Vorstellung", "Ich werfe seit Jahren.")
        app.click("Anfrage senden")
        // The confirmation shows that the request waits for an admin.
        app.waitForText("Anfrage gestellt – ein Admin bestätigt dich.")
    }
}
