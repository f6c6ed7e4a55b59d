package de.torrofen.garvelor.calendar

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalendarFeedTest {
    /** Signed in, "Kalender abonnieren" opens the feed of the user's events with their token. */
    @Test
    fun subscribingOpensTheFeedOfTheUsersEvents() {
        val app = openGarvelor()
        app.signIn("anna@example.org", "passwort1")
        app.click("Kalender")
        app.waitForText("Heute · ")
        app.scrollTo("Kalender abonnieren")
        app.waitForText("Meine Termine") // the links show once the token has come
        app.click("Meine Termine")
        val url = app.startedUrl()!!
        assertTrue(url, url.contains("/functions/v1/calendar-feed?token=") && url.endsWith("&scope=mine"))
    }
}
