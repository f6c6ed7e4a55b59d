package de.torrofen.garvelor

import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The root: the first start asks for the municipality (the search narrows the list), then the home screen opens;
 * Settings → "Gemeinde" switches it and drops the old one's bus, train and waste choices.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun pickingAndSwitchingTheMunicipality() {
        val app = AppDriver()
        val prefs = app.activity.getSharedPreferences("garvelor", 0)
        app.waitForText("Willkommen bei garvelor")
        app.waitForText("Gemeinde Apen")
        app.waitForText("Westerstede")
        app.type("", "ap")
        app.waitUntil("the search to leave Apen alone") { app.texts().none { "Westerstede" in it } }
        app.click("Gemeinde Apen")
        app.waitForText("Moin!")
        app.waitUntil("the municipality to be stored") { prefs.getString("tenant.slug", null) == "apen" }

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
