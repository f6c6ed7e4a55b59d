package de.torrofen.garvelor.places

import de.torrofen.garvelor.AppDriver
import de.torrofen.garvelor.calendar.openGarvelor
import de.torrofen.garvelor.calendar.startedUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlacesTest {
    private fun openCategory(name: String): AppDriver {
        val app = openGarvelor()
        app.waitUntil("the tile $name") { runCatching { app.scrollTo(name) }.isSuccess }
        app.click(name)
        return app
    }

    /** J9: a home tile opens its category with the map, the kind chips and the place cards. */
    @Test
    fun aCityTileOpensItsPlacesWithMapAndKindChips() {
        val app = openCategory("Einkaufen")
        app.waitForText("Dorfladen Garvelor")
        app.click("Nur Liste")
        app.waitUntil("the list without the map") { app.texts().isNotEmpty() }
        app.scrollTo("Fahrradverleih am Bahnhof")
        app.scrollTo("Brötchen bestellen")
        app.click("Brötchen bestellen")
        assertEquals("https://baeckerei-janssen.example/bestellen", app.startedUrl())
        app.click("Lieferdienst")
        app.waitUntil("the delivery places only") { runCatching { app.scrollTo("Bäckerei Janssen") }.isFailure }
        app.scrollTo("Dorfladen Garvelor")
    }

    /** J10: the star keeps a place; "favourites only" shows the kept ones, or the hint when none. */
    @Test
    fun theStarKeepsAPlaceAsFavourite() {
        val app = openCategory("Gastro")
        app.waitForText("Café am Backhaus")
        app.clickIconToggle()
        app.waitForText("Noch keine Favoriten — tippe auf den Stern einer Karte.")
        app.clickIconToggle()
        app.waitForText("Café am Backhaus")
        app.click("Als Favorit merken")
        app.clickIconToggle()
        app.waitUntil("the favourite only") { runCatching { app.scrollTo("Dorfkrug") }.isFailure }
        app.scrollTo("Café am Backhaus")
        assertEquals(setOf("p-1"), app.activity.getSharedPreferences("garvelor", 0).getStringSet("island.favorites", null))
    }

    /** J11: the volunteer card's category explains who may use it, and links its FAQ. */
    @Test
    fun theVolunteerCardTellsWhoMayUseIt() {
        // The tile is hidden on a fresh install; the settings screen (another job) shows it.
        RuntimeEnvironment.getApplication().getSharedPreferences("garvelor", 0).edit().putString("home.hidden", "").commit()
        val app = openCategory("Ehrenamtskarte")
        app.waitForText("Voraussetzungen und Antrag")
        app.click("Voraussetzungen und Antrag")
        assertTrue(app.startedUrl()!!.startsWith("https://www.freiwilligenserver.de/ehrenamtskarte/faq"))
        app.scrollTo("Freibad Garvelor")
    }

    /** J32: a card's phone number opens the dialler, its website and extra link the browser. */
    @Test
    fun aPlaceCardCallsAndOpensItsLinks() {
        val app = openCategory("Gesundheit")
        app.waitForText("Hausarztpraxis Dr. Hinrichs")
        app.click("04488 12 34")
        assertEquals("tel:044881234", app.startedUrl())
        app.click("Website")
        assertEquals("https://praxis-hinrichs.example", app.startedUrl())
    }
}
