package de.torrofen.garvelor.data

import kotlinx.serialization.Serializable
import app.sync.TimeUtils

@Serializable
data class WeatherDay(
    val hours: List<WeatherHour>,
    val station: String?,
) {
    // Latest hour that is not after now; falls back to the last hour
    fun findCurrentHour(): WeatherHour {
        val now = TimeUtils.now()
        // Needs a non-empty list, and every timestamp checked from the end must parse.
        return hours
            .findLast { h -> !TimeUtils.parse(h.timestamp)!!.isAfter(now) }
            ?: hours.last()
    }

    /**
     * Null when no hour has a temperature.
     */
    fun maxTemperature(): Double? {
        val temps = hours.mapNotNull { it.temperature }
        return temps.maxOrNull()
    }
}
