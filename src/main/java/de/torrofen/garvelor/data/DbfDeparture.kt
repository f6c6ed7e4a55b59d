/*
 * Holds one departure decoded with kotlinx.serialization; every property has a default, so an
 * absent JSON key falls back to null or empty.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.Serializable

/**
 * isCancelled stays an untyped JsonElement, so any JSON value is accepted.
 */
@Serializable
data class DbfDeparture(
    val scheduledDeparture: String? = null,
    val delayDeparture: Int? = null,
    val platform: String? = null,
    val scheduledPlatform: String? = null,
    val destination: String = "",
    val train: String = "",
    val trainNumber: String? = null,
    val isCancelled: kotlinx.serialization.json.JsonElement? = null,
    val route: List<DbfStop> = emptyList(),
    val via: List<String> = emptyList(),
    val messages: DbfMessages? = null
)
