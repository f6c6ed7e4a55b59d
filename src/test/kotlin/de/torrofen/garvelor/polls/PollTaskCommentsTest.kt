package de.torrofen.garvelor.polls

import app.sync.PollRepository
import de.torrofen.garvelor.AppDriver
import de.torrofen.garvelor.data.TaskApi
import de.torrofen.garvelor.groups.groupsTab
import de.torrofen.garvelor.groups.io
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

private const val POLL = "Wo drepen wi uns?"
private const val TASK = "Saal bestellen"

/**
 * On a poll and a task of the "Plattsnacker": Hinnerk deletes a first comment on the poll and
 * writes another, and comments on the task; the cards count them. Telse, a member, sees both
 * counts and threads, and writes and deletes a comment on the task.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class PollTaskCommentsTest {
    @Test
    fun commentsOnAPollAndATaskReachAnotherMember() {
        val app = groupsTab("hinnerk@example.org", "passwort61")
        app.openGroupTab("Umfragen", POLL)
        app.clickAfter(POLL, "Kommentare")
        app.comment("Ik kaam later.")
        app.click("Kommentar löschen")
        app.click("Löschen")
        app.waitForText("Noch keine Kommentare.")
        app.comment("Leever in'n Dorfkrug!")
        app.click("Fertig")
        app.waitUntil("the poll to count one comment") { app.countAfter("Personen haben abgestimmt") == "1" }

        app.click("Aufgaben")
        app.waitForText("Plattdüütsch Avend")
        app.click("Plattdüütsch Avend")
        app.waitForText(TASK)
        app.clickAfter(TASK, "Kommentare")
        app.comment("Ik roop den Kroog an.")
        app.click("Fertig")
        app.waitUntil("the task to count one comment") { app.countAfter("Übernehmen") == "1" }
        app.back()

        // Telse signs in instead and reads both threads; she can delete only her own comment.
        app.click("Konto")
        // The calendar links come last, with their token, and push the account actions down.
        app.waitForText("Alle Gruppen abonnieren")
        app.scrollTo("Abmelden")
        app.click("Abmelden")
        app.waitUntil("the sign-out") { app.texts().firstOrNull() == "Anmelden" }
        app.back()
        app.signIn("telse@example.org", "passwort62")
        app.openGroupTab("Umfragen", POLL)
        app.waitUntil("the poll's count") { app.countAfter("Personen haben abgestimmt") == "1" }
        app.clickAfter(POLL, "Kommentare")
        app.waitUntil("Hinnerk's poll comment") { app.texts().containsAll(listOf("Hinnerk Hullmann", "Leever in'n Dorfkrug!")) }
        assertEquals(false, app.texts().any { it == "Ik kaam later." })
        app.click("Fertig")
        app.click("Aufgaben")
        app.waitForText("Plattdüütsch Avend")
        app.click("Plattdüütsch Avend")
        app.waitUntil("the task's count") { app.countAfter("Übernehmen") == "1" }
        app.clickAfter(TASK, "Kommentare")
        app.waitForText("Ik roop den Kroog an.")
        app.comment("Ik help di.")
        app.click("Kommentar löschen")
        app.click("Löschen")
        app.waitUntil("Telse's comment gone") { "Ik help di." !in app.texts() && "Ik roop den Kroog an." in app.texts() }
        assertEquals(listOf("Leever in'n Dorfkrug!"), io { PollRepository.getComments("90000000-0000-4000-8000-0000000006c1") }.map { it.body })
        assertEquals(listOf("Ik roop den Kroog an."), io { TaskApi.listTaskComments("f0000000-0000-4000-8000-0000000006c1") }.map { it.body })
    }

    private fun AppDriver.openGroupTab(tab: String, shows: String) {
        waitForText("Plattsnacker Garvelor")
        click("Plattsnacker Garvelor")
        waitForText(tab)
        click(tab)
        waitForText(shows)
    }

    /** Writes [body] in the open comments and waits until the thread shows it. */
    private fun AppDriver.comment(body: String) {
        waitForText("Kommentar schreiben")
        type("Kommentar schreiben", body)
        click("Senden")
        // The field is empty again (its hint shows) once the thread has the comment.
        waitUntil("the comment \"$body\"") { texts().containsAll(listOf(body, "Kommentar schreiben")) }
    }

    /** The text that follows the one containing [marker]: a card's comment count. */
    private fun AppDriver.countAfter(marker: String): String? = texts().let { t -> t.getOrNull(t.indexOfFirst { marker in it } + 1) }
}
