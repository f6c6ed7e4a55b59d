package de.torrofen.garvelor.calendar

import de.torrofen.garvelor.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Starts the app and picks Garvelor (the picker shows only at the first start of the process). */
fun openGarvelor(): AppDriver {
    val app = AppDriver()
    app.waitUntil("the picker or the home screen") { app.texts().any { it == "Stadt Garvelor" || it == "Moin!" } }
    if ("Stadt Garvelor" in app.texts()) app.click("Stadt Garvelor")
    app.waitForText("Moin!")
    return app
}

/** The URL of the next activity the app started (a link, the dialler, a feed). */
fun AppDriver.startedUrl(): String? = shadowOf(activity).nextStartedActivity?.dataString

@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    /** J8: the agenda of city and group events around today, its loaders, "Heute" and the filter. */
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
        app.waitUntil("the event's sheet") { app.texts().count { it == "Backtag am Backhaus" } > 1 }
        app.controller.get().onBackPressedDispatcher.onBackPressed()
        app.click("Alle Termine")
        app.click("Nur Stadt")
        assertTrue(runCatching { app.scrollTo("Backtag am Backhaus") }.isFailure)
        app.scrollTo("Wochenmarkt")
    }

    /** J15: signed in, "Kalender abonnieren" opens the feed of the user's events with their token. */
    @Test
    fun subscribingOpensTheFeedOfTheUsersEvents() {
        val app = openGarvelor()
        app.signIn("anna@example.org", "passwort1")
        app.click("Kalender")
        app.waitForText("Heute · ")
        app.scrollTo("Kalender abonnieren")
        app.waitForText("Meine Termine")
        app.click("Meine Termine")
        val url = app.startedUrl()!!
        assertTrue(url, url.contains("/functions/v1/calendar-feed?token=") && url.endsWith("&scope=mine"))
        // The stand-in serves the feed of that token: Anna created the Backtag.
        assertTrue(URL(url.replace("webcal://", "https://")).readText().contains("Backtag am Backhaus"))
    }
}
