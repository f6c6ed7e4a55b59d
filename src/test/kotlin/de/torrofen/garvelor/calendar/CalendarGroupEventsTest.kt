package de.torrofen.garvelor.calendar

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The calendar with Hanna's "Fischereiverein" (seed, seen by no other test): the filter "Alle Gruppentermine"
 * shows her group's events and Westerstede's public event that targets Garvelor, but no city
 * events; she comments on Ole's "Kutterfahrt" from its card; "Meine Termine" keeps only her own
 * and those she said yes to.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarGroupEventsTest {
    @Test
    fun hannaFiltersGroupEventsAndCommentsFromTheAgenda() {
        val app = openGarvelor()
        app.signIn("hanna@example.org", "passwort51")
        app.click("Kalender")
        app.waitForText("Heute · ")
        app.click("Alle Termine")
        app.click("Alle Gruppentermine")
        app.waitUntil("the group events") { runCatching { app.scrollTo("Kutterfahrt") }.isSuccess }
        app.scrollTo("Rhododendronfahrt")
        assertTrue(runCatching { app.scrollTo("Wochenmarkt") }.isFailure)

        app.scrollTo("Kutterfahrt")
        app.clickAfter("Kutterfahrt", "Kommentieren")
        app.type("Kommentar schreiben", "Wer bringt Köder mit?")
        app.click("Senden")
        app.waitForText("Wer bringt Köder mit?")
        app.back()
        // The card: time, title, group and place, then the comment count.
        app.waitUntil("the card's count") { app.texts().let { it.getOrNull(it.indexOf("Kutterfahrt") + 2) == "1" } }

        app.click("Alle Gruppentermine")
        app.click("Meine Termine")
        app.scrollTo("Netzflicken")
        assertTrue(runCatching { app.scrollTo("Kutterfahrt") }.isFailure)
        // Her yes brings Ole's event into her own.
        app.click("Meine Termine")
        app.click("Alle Gruppentermine")
        app.scrollTo("Kutterfahrt")
        app.click("Kutterfahrt")
        app.click("Zusagen")
        app.back()
        app.click("Alle Gruppentermine")
        app.click("Meine Termine")
        app.waitUntil("her yes") { runCatching { app.scrollTo("Kutterfahrt") }.isSuccess }
        assertTrue(runCatching { app.scrollTo("Rhododendronfahrt") }.isFailure)
    }
}
