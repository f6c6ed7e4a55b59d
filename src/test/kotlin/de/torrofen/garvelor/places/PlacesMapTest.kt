package de.torrofen.garvelor.places

import de.torrofen.garvelor.calendar.openGarvelor
import de.torrofen.garvelor.calendar.startedUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlacesMapTest {
    /** A home tile opens its category with the map, the kind chips and the place cards. */
    @Test
    fun aCityTileOpensItsPlacesWithMapAndKindChips() {
        val app = openCategory("Einkaufen")
        app.waitForText("Dorfladen Garvelor")
        app.click("Nur Liste")
        // The list without the map, kept for the next visit.
        assertFalse(app.activity.getSharedPreferences("garvelor", 0).getBoolean("island.showsMap", true))
        app.scrollTo("Fahrradverleih am Bahnhof")
        app.scrollTo("Brötchen bestellen")
        app.click("Brötchen bestellen")
        assertEquals("https://baeckerei-janssen.example/bestellen", app.startedUrl())
        app.click("Lieferdienst")
        app.waitUntil("the delivery places only") { runCatching { app.scrollTo("Bäckerei Janssen") }.isFailure }
        app.scrollTo("Dorfladen Garvelor")
    }
}
