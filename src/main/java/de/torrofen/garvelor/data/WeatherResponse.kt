/*
 * Top-level decoded payload, where missing weather or sources keys decode as empty lists.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.Serializable

@Serializable
data class WeatherResponse(
    val weather: List<WeatherHour> = emptyList(),
    val sources: List<WeatherSource> = emptyList(),
)
