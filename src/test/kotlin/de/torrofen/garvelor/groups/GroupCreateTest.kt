package de.torrofen.garvelor.groups

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J20: Ben founds a group; it waits for the tenant admin's approval. */
@RunWith(RobolectricTestRunner::class)
class GroupCreateTest {
    @Test
    fun benFoundsAGroupThatWaitsForApproval() {
        val app = groupsTab("ben@example.org", "passwort2")
        app.waitForText("Heimatverein Garvelor")
        app.scrollTo("Gruppe gründen")
        app.click("Gruppe gründen")
        app.waitForText("Neue Gruppen gibt der App-Admin frei")
        println("FORM " + app.texts())
        app.type("Name", "Chor Garvelor")
        app.click("Sichern")
        app.waitForText("Chor Garvelor")
        println("AFTER " + app.texts())
    }
}
