package de.torrofen.garvelor.weather

import de.torrofen.garvelor.openTown
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J4: the home screen's weather tile opens the day's weather from the weather source. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class WeatherTest {
    @Test
    fun theWeatherTileOpensTheDaysWeather() {
        val app = openTown("Gemeinde Apen")
        app.click("Moin!")
        // The hours come from the weather source: a day's maximum and the hourly list.
        app.waitUntil("the day's weather") { app.texts().any { Regex("Max -?\\d+°").matches(it) } }
        app.waitForText("Stündlich")
        // Tapping an hour of the hourly row opens that hour's details.
        val hour = app.texts().first { Regex("\\d\\d:00").matches(it) }
        app.click(hour)
        app.waitForText("Details um $hour")
        val today = app.texts().first { Regex("\\w+\\. \\d+\\. \\w+\\.?").matches(it) }
        app.click("Nächster Tag")
        app.waitUntil("the next day") { today !in app.texts() && app.texts().any { Regex("Max -?\\d+°").matches(it) } }
        app.click("Vorheriger Tag")
        app.waitForText(today)
    }
}
