package de.torrofen.garvelor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable holder for an optional station name read from station_name, defaulting to null.
 */
@Serializable
data class WeatherSource(
    @SerialName("station_name") val stationName: String? = null,
)
