package de.torrofen.garvelor

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstStartShowsTheMunicipalityPicker() {
        val app = AppDriver()
        app.waitForText("Gemeinde Westerstede")
    }
}
