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

/** Starts the app on Garvelor and opens the city tile [name]. */
fun openCategory(name: String): AppDriver {
    val app = openGarvelor()
    app.waitUntil("the tile $name") { runCatching { app.scrollTo(name) }.isSuccess }
    app.click(name)
    return app
}

@RunWith(RobolectricTestRunner::class)
class PlacesTest {
    /** The star keeps a place; "favourites only" shows the kept ones, or the hint when none. */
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

    /** A card's phone number opens the dialler, its website and extra link the browser. */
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
