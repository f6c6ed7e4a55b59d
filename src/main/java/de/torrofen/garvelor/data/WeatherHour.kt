/*
 * Holds one decoded hour of weather readings, maps snake_case JSON keys to property names, and
 * derives a German label from the condition and icon.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field but timestamp has a null default, so JSON that lacks those keys still decodes.
 */
@Serializable
data class WeatherHour(
    val timestamp: String,
    val precipitation: Double? = null,
    @SerialName("pressure_msl") val pressure: Double? = null,
    val sunshine: Double? = null,
    val temperature: Double? = null,
    @SerialName("wind_direction") val windDirection: Double? = null,
    @SerialName("wind_speed") val windSpeed: Double? = null,
    @SerialName("cloud_cover") val cloudCover: Double? = null,
    @SerialName("relative_humidity") val humidity: Double? = null,
    @SerialName("wind_gust_speed") val gust: Double? = null,
    val condition: String? = null,
    val icon: String? = null,
) {
    /**
     * A known condition such as rain or fog decides the label, while "dry" or any other value
     * (null included) defers to the icon; null with "cloudy" gives "Bewölkt", and an unknown icon
     * gives "Trocken" only under "dry", otherwise "Wetter".
     */
    fun conditionText(): String = when (condition) {
        "dry" -> when (icon) {
            "clear-day", "clear-night" -> "Klar"
            "partly-cloudy-day", "partly-cloudy-night" -> "Teils bewölkt"
            "cloudy" -> "Bewölkt"
            else -> "Trocken"
        }
        "fog" -> "Nebel"
        "rain" -> "Regen"
        "sleet" -> "Schneeregen"
        "snow" -> "Schnee"
        "hail" -> "Hagel"
        "thunderstorm" -> "Gewitter"
        else -> when (icon) {
            "clear-day", "clear-night" -> "Klar"
            "partly-cloudy-day", "partly-cloudy-night" -> "Teils bewölkt"
            "cloudy" -> "Bewölkt"
            else -> "Wetter"
        }
    }
}
