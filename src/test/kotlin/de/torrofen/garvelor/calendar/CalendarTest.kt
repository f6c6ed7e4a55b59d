package de.torrofen.garvelor.calendar

import de.torrofen.garvelor.AppDriver
import de.torrofen.garvelor.openTown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Starts the app and picks Garvelor. */
fun openGarvelor(): AppDriver = openTown("Stadt Garvelor")

/** The URL of the next activity the app started (a link, the dialler, a feed). */
fun AppDriver.startedUrl(): String? = shadowOf(activity).nextStartedActivity?.dataString

@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    /** The agenda of city and group events around today, its loaders, "Heute" and the filter. */
    @Test
    fun theCalendarShowsCityAndGroupEventsByDay() {
        val app = openGarvelor()
        app.click("Kalender")
        app.waitForText("Heute · ")
        app.scrollTo("Wochenmarkt")
        app.click("Wochenmarkt")
        assertEquals("https://www.garvelor.example/termine/wochenmarkt", app.startedUrl())
        // +30 days: brought by "load later" when the end of the list shows.
        app.waitUntil("a later event") { runCatching { app.scrollTo("Osterfeuer") }.isSuccess }
        app.scrollTo("Frühere Termine laden")
        app.click("Frühere Termine laden")
        app.waitUntil("an earlier event") { runCatching { app.scrollTo("Laternenumzug") }.isSuccess }
        app.click("Heute")
        app.waitForText("Heute · ")
        app.scrollTo("Backtag am Backhaus")
        app.click("Backtag am Backhaus")
        app.waitForText("Brot und Butterkuchen aus dem Steinofen.")
        app.back()
        app.click("Alle Termine")
        app.click("Nur Stadt")
        assertTrue(runCatching { app.scrollTo("Backtag am Backhaus") }.isFailure)
        app.scrollTo("Wochenmarkt")
    }
}
