package de.torrofen.garvelor.transit

import de.torrofen.garvelor.openTown
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The stop picked in the settings is kept; the bus tile opens its departures from the VBN board, day by day. */
@RunWith(RobolectricTestRunner::class)
class BusTest {
    @Test
    fun thePickedStopsDeparturesShow() {
        val app = openTown("Stadt Garvelor")
        app.click("Einstellungen")
        app.scrollTo("Bushaltestelle")
        app.click("Bushaltestelle")
        // The sheet slides in as the clock runs.
        repeat(10) { ShadowSystemClock.advanceBy(Duration.ofMillis(100)); app.idle() }
        app.click("Schule")
        app.back()
        app.click("Bus")
        app.waitForText("Bus ab Schule")
        // The next day shows its whole timetable, first line 340, which leaves the school 14 minutes
        // after each start at a quarter past (the Dorfplatz 12 minutes).
        app.click("Nächster Tag")
        app.waitUntil("line 340 at the school") { app.texts().any { it.endsWith(":29") } && "nach Oldenburg ZOB" in app.texts() }
    }
}
