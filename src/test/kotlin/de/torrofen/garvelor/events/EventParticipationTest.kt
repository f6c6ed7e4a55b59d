/*
 * Drives the event sheet of a seeded event through the screens and, after each step, reads the
 * backend through CommunityApi on an IO thread to check what was stored. The screen is made 1600
 * dp tall.
 */
package de.torrofen.garvelor.events

import de.torrofen.garvelor.data.CommunityApi
import de.torrofen.garvelor.groups.io
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Id of the seeded event whose participants, comments and comment switch are read back from the
 * backend.
 */
private const val SCHUETZENFEST = "e0000000-0000-4000-8000-000000000004"

/**
 * On the event sheet of the "Schützenfest": Frieda says yes and helps, then declines;
 * she writes a comment and deletes it after confirming; then she switches the comments off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class EventParticipationTest {
    @Test
    fun friedaAnswersCommentsAndSwitchesCommentsOff() {
        val app = openSchuetzenverein()
        app.click("Schützenfest")
        app.waitForText("Noch keine Zusagen.")
        app.click("Zusagen")
        app.click("Helfer")
        // After the yes and "Helfer", the same name shows twice, once among the helpers and once
        // among the guests.
        app.waitUntil("Frieda among helpers and guests") { app.texts().count { it == "Frieda Freese" } == 2 }
        app.click("Absagen")
        app.waitForText("Noch keine Zusagen.")
        // Declining leaves the member's row in place with status "declined" and helping false, and
        // single() requires it to be the only row.
        val own = io { CommunityApi.fetchEventParticipants(SCHUETZENFEST) }.single()
        assertEquals("declined" to false, own.status to own.helping)

        app.type("Kommentar schreiben", "Wer bringt die Fahne?")
        app.click("Senden")
        // The comment must show exactly once and the empty notice must be gone.
        app.waitUntil("the comment posted") { app.texts().count { it == "Wer bringt die Fahne?" } == 1 && "Noch keine Kommentare." !in app.texts() }
        app.click("Kommentar löschen")
        app.waitForText("Kommentar löschen?")
        app.click("Löschen")
        app.waitForText("Noch keine Kommentare.")
        assertEquals(emptyList<Any>(), io { CommunityApi.fetchEventComments(SCHUETZENFEST) })

        app.click("Termin verwalten")
        app.click("Kommentare ausschalten")
        // A start in 2000 makes the query include the event whatever its date; the wait lasts
        // until commentsEnabled is stored as false.
        app.waitUntil("comments off") { io { CommunityApi.fetchUpcomingEvents(SCHUETZENVEREIN, "2000-01-01T00:00:00Z") }.single { it.id == SCHUETZENFEST }.commentsEnabled == false }
    }
}
