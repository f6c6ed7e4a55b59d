package de.torrofen.garvelor.home

import de.torrofen.garvelor.openTown
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home screen's greeting, transit and city tiles; each opens its screen. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Test
    fun homeTilesOpenTheirScreens() {
        val app = openTown("Gemeinde Apen")
        app.waitForText("Unterwegs")
        // The train tile opens the departures of the municipality's station.
        app.click("Bahn")
        app.waitForText("Augustfehn")
        app.back()
        app.scrollTo("Gesundheit")
        app.click("Gesundheit")
        app.waitUntil("the category screen") { "Unterwegs" !in app.texts() && "Gesundheit" in app.texts() }
        app.back()
        app.waitForText("Unterwegs")
    }
}
