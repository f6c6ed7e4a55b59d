package de.torrofen.garvelor.groups

import app.ui.SessionStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J21: Anna, the tenant admin, approves Clara's "Lauftreff am Tief" from the admin sheet. */
@RunWith(RobolectricTestRunner::class)
class GroupApprovalTest {
    @Test
    fun annaApprovesTheLauftreff() {
        val app = groupsTab("anna@example.org", "passwort1")
        // The badge "Admin, N offen" is an icon: its description counts the open items.
        app.waitUntil("the open items") { SessionStore.pendingCount > 0 }
        val open = SessionStore.pendingCount
        app.click("Admin, $open offen")
        app.waitForText("Lauftreff am Tief")
        println("SHEET " + app.texts())
        app.clickAfter("Lauftreff am Tief", "Freigeben")
        app.waitUntil("the Lauftreff to leave the sheet") { "Lauftreff am Tief" !in app.texts() }
        app.click("Fertig")
        app.waitUntil("the badge to count one less") { runCatching { app.click("Admin, ${open - 1} offen") }.isSuccess }
    }
}
