package de.torrofen.garvelor.transit

import de.torrofen.garvelor.AppDriver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J5: the home bus tile opens the departures of the municipality's stop from the VBN board, day by day. */
@RunWith(RobolectricTestRunner::class)
class BusTest {
    @Test
    fun theStopsDeparturesShowLineAndDestination() {
        val app = AppDriver()
        app.waitForText("Gemeinde Apen")
        app.click("Garvelor")
        app.waitForText("Moin!")
        app.click("Bus")
        app.waitForText("Bus ab Dorfplatz")
        // The next day shows its whole timetable, whatever the time now.
        app.click("Nächster Tag")
        app.waitUntil("the departures of line 340") { "340" in app.texts() && app.texts().any { it.startsWith("nach Oldenburg ZOB") } }
    }
}
