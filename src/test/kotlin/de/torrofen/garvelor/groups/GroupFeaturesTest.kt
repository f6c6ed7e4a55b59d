package de.torrofen.garvelor.groups

import de.torrofen.garvelor.data.CommunityApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Anna switches the tasks of her Boßelfreunde on; the group gets its "Aufgaben" tab. */
@RunWith(RobolectricTestRunner::class)
class GroupFeaturesTest {
    @Test
    fun annaSwitchesTheTasksOn() {
        val app = groupsTab("anna@example.org", "passwort1")
        app.waitForText("Boßelfreunde Garvelor")
        app.click("Boßelfreunde Garvelor")
        app.waitForText("Mitglieder")
        app.clickAfter("Mitglieder", "Gruppe")
        app.scrollTo("Aufgaben")
        app.clickAfter("Aufgaben", null)
        app.waitUntil("the switch stored") { io { CommunityApi.fetchCommunity(BOSSEL) }.tasksEnabled == true }
        // Back on the events tab only the new tab shows "Aufgaben".
        app.click("Termine")
        app.waitUntil("the tasks tab") { "Aufgaben" in app.texts() }
    }
}
