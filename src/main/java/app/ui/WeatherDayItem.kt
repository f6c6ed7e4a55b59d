/*
 * Draws one weather summary card inside a lazy list item. On the left are an icon plus the current
 * temperature and condition, taken from the optional hour; on the right are the day's max, min and
 * total precipitation, computed from the day. When hour is null, the icon and temperature
 * formatters receive nulls and the condition line is empty.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sync.TimeUtils as Formatting
import app.serialization.Widgets as MainActivity
import de.torrofen.garvelor.data.WeatherDay
import de.torrofen.garvelor.data.WeatherHour

@Composable
fun LazyItemScope.WeatherDayItem(
    hour: WeatherHour?,
    day: WeatherDay,
) {
    GarvelorCard(enabled = true) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = MainActivity.weatherIcon(hour?.icon, hour?.condition),
                contentDescription = null,
                modifier = Modifier.size(56.dp),
                tint = accentColor(),
            )
            // weight(1f) lets this column take the free width, which pushes the day statistics to
            // the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    MainActivity.formatTemperature(hour?.temperature),
                    color = primaryTextColor(),
                    fontSize = 44.sp,
                    fontWeight = FontWeight.Bold,
                )
                Text(
                    hour?.conditionText() ?: "",
                    color = secondaryTextColor(),
                )
            }
            // Right column of day statistics. Precipitation sums the non-null values, so 0.5 and
            // 1.2 mm give "1.7 mm" and a day without values shows "0.0 mm", with the decimal
            // separator taken from Formatting.locale.
            Column(horizontalAlignment = Alignment.End) {
                // Max comes from the day's own maxTemperature, while min is computed inline from
                // the hours.
                Text(
                    "Max " + MainActivity.formatTemperature(day.maxTemperature()),
                    color = primaryTextColor(),
                    fontWeight = FontWeight.SemiBold,
                )
                // Minimum over the hours with a known temperature; when there are none, minOrNull
                // gives null, which formatTemperature receives as is.
                Text(
                    "Min " + MainActivity.formatTemperature(
                        day.hours.mapNotNull { it.temperature }.minOrNull(),
                    ),
                    color = secondaryTextColor(),
                )
                // Total precipitation over all hours of the day
                Text(
                    String.format(Formatting.locale, "%.1f mm", day.hours.mapNotNull { it.precipitation }.sum()),
                    color = secondaryTextColor(),
                    fontSize = 13.sp,
                )
            }
        }
    }
}
