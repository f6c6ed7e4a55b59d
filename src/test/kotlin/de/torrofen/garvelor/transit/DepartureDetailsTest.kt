package de.torrofen.garvelor.transit

import de.torrofen.garvelor.openTown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneId

/** Today hides the buses that have left and marks the next; a card shows delay, platform and cancellation. */
@RunWith(RobolectricTestRunner::class)
class DepartureDetailsTest {
    @Test
    fun theCardsShowWhatHasChanged() {
        val app = openTown("Gemeinde Bad Zwischenahn")
        app.click("Bus")
        app.waitUntil("today's board") { app.texts().any { it.startsWith("Steig") || it.startsWith("Keine Abfahrten") } }
        // Delays here are under ten minutes; after the day's last bus the list is empty.
        val now = LocalTime.now(ZoneId.of("Europe/Berlin"))
        val times = app.texts().filter { it.matches(Regex("\\d\\d:\\d\\d")) }.map(LocalTime::parse)
        assertTrue("$now $times", times.none { Duration.between(it, now).toMinutes() > 10 })
        assertEquals(if (times.isEmpty()) 0 else 1, app.texts().count { it == "Nächster" })
        // Another day marks no bus as the next. Every day the 09:08 to Westerstede is cancelled and the
        // 10:37 to Oldenburg is 5 minutes late; the 340 stops at platform 1 or 2.
        app.click("Nächster Tag")
        app.waitForText("Steig")
        for ((text, pair) in listOf("fällt aus" to listOf("09:08", "fällt aus"), "10:37" to listOf("10:37", "+5"))) {
            app.scrollTo(text)
            val shown = app.texts().windowed(2)
            assertTrue(shown.toString(), pair in shown && shown.none { "Nächster" in it })
            assertTrue(shown.toString(), listOf("nach Oldenburg ZOB", "Steig 2") in shown || listOf("nach Westerstede ZOB", "Steig 1") in shown)
        }
    }
}
