package de.torrofen.garvelor.transit

import de.torrofen.garvelor.openTown
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home train tile opens the station's departures from the DBF board, one direction at a time. */
@RunWith(RobolectricTestRunner::class)
class TrainTest {
    @Test
    fun theStationShowsTheTrainsOfTheChosenDirection() {
        val app = openTown("Stadt Garvelor")
        app.click("Bahn")
        app.waitForText("Westerstede-Ocholt")
        app.waitUntil("trains towards Bremen") { app.texts().any { it.startsWith("nach Bremen Hbf") } }
        app.click("Richtung Leer")
        app.waitUntil("trains towards Leer only") {
            app.texts().let { t -> t.any { it.startsWith("nach Leer (Ostfriesl)") } && t.none { it.startsWith("nach Bremen Hbf") } }
        }
    }
}
