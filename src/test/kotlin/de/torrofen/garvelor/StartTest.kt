package de.torrofen.garvelor

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1 and the root: the first start asks for the municipality, then the home screen opens. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun pickingAMunicipalityOpensTheHomeScreen() {
        val app = AppDriver()
        app.waitForText("Willkommen bei garvelor")
        app.waitForText("Gemeinde Apen")
        app.click("Gemeinde Apen")
        app.waitForText("Moin!")
        app.waitUntil("the municipality to be stored") {
            app.activity.getSharedPreferences("garvelor", 0).getString("tenant.slug", null) == "apen"
        }
    }
}
