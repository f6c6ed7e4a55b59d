package de.torrofen.garvelor.home

import de.torrofen.garvelor.AppDriver
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1: Settings → "Gemeinde" switches the municipality and drops the old one's bus, train and waste choices. */
@RunWith(RobolectricTestRunner::class)
class TenantSwitchTest {
    @Test
    fun switchingTheMunicipalityInTheSettings() {
        val app = AppDriver()
        val prefs = app.activity.getSharedPreferences("garvelor", 0)
        app.waitForText("Gemeinde Apen")
        app.click("Gemeinde Apen")
        app.waitForText("Moin!")
        prefs.edit().putString("bus.stop", "9990031").putInt("waste.street", 3).commit()
        app.click("Einstellungen")
        app.click("Gemeinde")
        app.waitForText("Straße, Haltestelle und Bahnhof wählst du nach einem Wechsel neu")
        app.scrollTo("Westerstede")
        app.click("Westerstede")
        app.waitUntil("the switch") { prefs.getString("tenant.slug", null) == "westerstede" }
        assertNull(prefs.getString("bus.stop", null))
        assertNull(prefs.all["waste.street"])
        app.back()
        app.waitForText("Moin!")
        app.waitForText("Westerstede")
    }
}
