package de.torrofen.garvelor.home

import de.torrofen.garvelor.openTown
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings show the municipality, its stop and station and the version, and keep a chosen train direction. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun theSettingsKeepTheTrainDirection() {
        val app = openTown("Gemeinde Apen")
        app.click("Einstellungen")
        app.waitForText("Apen")
        app.scrollTo("Bahn-Richtung")
        app.waitForText("Augustfehn")
        app.click("Richtung Leer")
        assertEquals("leer", app.activity.getSharedPreferences("garvelor", 0).getString("train.direction", null))
        app.scrollTo("Version")
        app.waitUntil("the version") { app.texts().any { Regex("Version \\d.*").matches(it) } }
    }
}
