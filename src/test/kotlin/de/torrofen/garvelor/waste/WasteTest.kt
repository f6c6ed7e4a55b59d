package de.torrofen.garvelor.waste

import app.sync.FileStore
import de.torrofen.garvelor.openTown
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The waste tab leads to the street picker; with street and sections chosen it lists the pickups. */
@RunWith(RobolectricTestRunner::class)
class WasteTest {
    @Test
    fun aChosenStreetShowsItsUpcomingPickups() {
        val app = openTown("Stadt Garvelor")
        app.click("Abfuhr")
        app.click("Zu den Einstellungen")
        app.scrollTo("Nicht gewählt")
        app.click("Nicht gewählt")
        // The sheet slides in as the clock runs.
        repeat(10) { org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(100)); app.idle() }
        app.waitForText("Fertig")
        app.type("", "Dorf")
        app.click("Dorfstraße")
        app.waitForText("Nr. 1–39")
        app.scrollTo("Astbezirk Nord")
        app.click("Nr. 1–39")
        app.click("Astbezirk Nord")
        app.back()
        app.waitForText("Gelber Sack", 40)
        app.waitUntil("the street to be kept") { FileStore.getInt("waste.street") == 102 }
    }
}
