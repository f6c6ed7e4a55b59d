package de.torrofen.garvelor.groups

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Anna, the municipality's admin, approves the pending Shantychor in the admin sheet; it then shows as a group. */
@RunWith(RobolectricTestRunner::class)
class GroupApproveTest {
    @Test
    fun annaApprovesTheShantychor() {
        val app = groupsTab("anna@example.org", "passwort1")
        app.waitForText("Boßelfreunde Garvelor")
        app.click("offen")
        app.waitForText("Shantychor Garvelor")
        app.clickAfter("Shantychor Garvelor", "Freigeben")
        app.waitUntil("the approved group to leave the sheet") { "Shantychor Garvelor" !in app.texts() }
        app.click("Fertig")
        app.scrollTo("Shantychor Garvelor")
    }
}
