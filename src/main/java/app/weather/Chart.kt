package app.weather

import androidx.compose.runtime.Composer
import app.serialization.Widgets
import app.ui.composeWith
import de.torrofen.garvelor.data.WeatherDay

/** The day's temperature and precipitation chart (Widgets.WeatherDayChart) with a caller's composer. */
fun Chart(day: WeatherDay, composer: Composer, changed: Int) {
    composeWith(composer) { Widgets.WeatherDayChart(day) }
}
