package de.torrofen.garvelor.home

import de.torrofen.garvelor.AppDriver
import de.torrofen.garvelor.openTown
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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

/** A saved municipality that the list no longer holds gets the fallback config, whose settings show its station. */
@RunWith(RobolectricTestRunner::class)
class UnlistedTownSettingsTest {
    @Test
    fun theSettingsOpenForATownNoLongerListed() {
        RuntimeEnvironment.getApplication().getSharedPreferences("garvelor", 0).edit().putString("tenant.slug", "rastede").commit()
        val app = AppDriver()
        app.waitForText("Moin!")
        app.click("Einstellungen")
        app.scrollTo("Bahn-Richtung")
        app.waitForText("Westerstede-Ocholt")
    }
}
