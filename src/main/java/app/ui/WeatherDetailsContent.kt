/*
 * Renders one lazy-list item of an hourly weather detail view, with the content chosen by kind.
 * Kind 0 draws a header with the hour's time, parsed from its timestamp. Any other kind builds six
 * label, value and icon triples for wind, gusts, humidity, pressure, cloud cover and sunshine.
 * Those triples are split into pairs and drawn as a column of rows, each row holding equally
 * weighted stat cards.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.Storm
import androidx.compose.material.icons.filled.WaterDrop
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.format.SportIcons
import app.icons.PlaceIcons
import app.style.HandelIcons
import app.sync.TimeUtils
import app.util.AppUtilKt
import app.widgets.StatTileContent
import de.torrofen.garvelor.data.WeatherHour

class WeatherDetailsContent(
    val hour: WeatherHour,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val depth = p3 as Int
        return when (kind) {
            0 -> {
                // The non-null assertion throws if TimeUtils.parse returns null, so this header
                // needs a timestamp that parses.
                val parsed = TimeUtils.parse(hour.timestamp)!!
                ComposeComponents.HeaderRow(
                    "Details um ${parsed.format(TimeUtils.timeOnlyFormat)}",
                    HandelIcons.getDetailsIcon(),
                    composer,
                    0,
                    0
                )
                Unit
            }
            else -> {
                // Each metric is formatted with its unit when present, and a missing value shows a
                // dash instead; for example, a null windSpeed gives "–".
                val col1 = hour.windSpeed?.let { "${SportIcons.formatValue(it.toDouble())} km/h" } ?: "–"
                val wind = Triple("Wind", col1, AppUtilKt.getAirIcon())
                val col2 = hour.gust?.let { "${SportIcons.formatValue(it.toDouble())} km/h" } ?: "–"
                val stormIcon = Icons.Filled.Storm
                val gust = Triple("Böen", col2, stormIcon)
                val col3 = hour.humidity?.let { "${SportIcons.formatValue(it.toDouble())} %" } ?: "–"
                val waterDrop = Icons.Filled.WaterDrop
                val humidity = Triple("Feuchte", col3, waterDrop)
                val pressureVal = hour.pressure?.let { "${SportIcons.formatValue(it.toDouble())} hPa" } ?: "–"
                val pressureIcon = Icons.Filled.Speed
                val pressure = Triple("Luftdruck", pressureVal, pressureIcon)
                val cloudCol = hour.cloudCover?.let { "${SportIcons.formatValue(it.toDouble())} %" } ?: "–"
                val cloud = Triple("Bewölkung", cloudCol, SportIcons.getCloudIcon())
                val sunshineCol = hour.sunshine?.let { "${SportIcons.formatValue(it.toDouble())} min" } ?: "–"
                val sunshine = Triple("Sonne", sunshineCol, PlaceIcons.getSunIcon())
                // Six triples chunked by two give three rows of two tiles each; with an odd count,
                // the last row would hold a single tile.
                val grouped = listOf(wind, gust, humidity, pressure, cloud, sunshine).chunked(2)
                // Two tiles per row, rows and tiles spaced evenly
                composeWith(composer) { Column(verticalArrangement = Arrangement.spacedBy(CardSpacing)) {
                    for (row in grouped) {
                        Row(horizontalArrangement = Arrangement.spacedBy(CardSpacing)) {
                            // Destructures each triple in label, value, icon order, which matches
                            // how the triples were built above.
                            for ((label, value, icon) in row) {
                                // A weight of 1f splits each row's width equally between its
                                // tiles.
                                ComposeComponents.Card(
                                    Modifier.weight(1f),
                                    false,
                                    0f,
                                    null,
                                    StatTileContent(value, icon, label, 12),
                                    composer,
                                    24576,
                                    14
                                )
                            }
                        }
                    }
                } }
                // Returns Unit, so both branches hand the Function3 caller the same result.
                Unit
            }
        }
    }
}
