package de.torrofen.garvelor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One bus stop with its id, name and coordinates; the id is stored as `stop_id`. */
@Serializable
data class BusStopRow(
    @SerialName("stop_id") val id: String,
    val name: String,
    val lat: Double,
    val lon: Double,
)
