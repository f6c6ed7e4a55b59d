package de.torrofen.garvelor.weather

import androidx.compose.ui.semantics.SemanticsProperties
import app.format.SportIcons
import app.sync.TimeUtils
import de.torrofen.garvelor.data.WeatherRepository
import de.torrofen.garvelor.openTown
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import kotlin.math.abs

/** The home screen's weather tile opens the day's weather from the weather source. */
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
        // Tapping an hour of the hourly row opens that hour's details: its own readings, for each
        // hour picked in turn (the day the screen shows is the one it cached).
        val hours = WeatherRepository.loadWeather(LocalDate.now())!!.hours
            .associate { TimeUtils.parse(it.timestamp)!!.format(TimeUtils.timeOnlyFormat) to "${SportIcons.formatValue(it.pressure!!)} hPa" }
        val first = app.texts().first { Regex("\\d\\d:00").matches(it) }
        // The nearest hour with other readings (at night the first hours of the row share theirs).
        val other = hours.keys.filter { hours[it] != hours[first] }.minBy { abs(it.take(2).toInt() - first.take(2).toInt()) }
        for (hour in listOf(first, other)) {
            app.scrollTo(hour, SemanticsProperties.HorizontalScrollAxisRange)
            app.click(hour)
            app.waitForText("Details um $hour")
            assertTrue(hours.getValue(hour) in app.texts())
        }
        val today = app.texts().first { Regex("\\w+\\. \\d+\\. \\w+\\.?").matches(it) }
        app.click("Nächster Tag")
        app.waitUntil("the next day") { today !in app.texts() && app.texts().any { Regex("Max -?\\d+°").matches(it) } }
        app.click("Vorheriger Tag")
        app.waitForText(today)
    }
}
