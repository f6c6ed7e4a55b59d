package de.torrofen.garvelor.home

import de.torrofen.garvelor.AppDriver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J2: the home screen's greeting, transit and city tiles; a city tile opens its category. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Test
    fun aHomeTileOpensItsScreen() {
        val app = AppDriver()
        app.waitForText("Gemeinde Apen")
        app.click("Gemeinde Apen")
        app.waitForText("Moin!")
        app.waitForText("Unterwegs")
        app.scrollTo("Gesundheit")
        app.click("Gesundheit")
        app.waitUntil("the category screen") { "Unterwegs" !in app.texts() && "Gesundheit" in app.texts() }
        app.back()
        app.waitForText("Unterwegs")
    }
}
