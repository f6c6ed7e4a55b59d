/*
 * Describes the optional settings of a tenant record, reading snake_case JSON keys into camelCase
 * fields.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any missing key decodes as null.
 */
@Serializable
data class TenantRowConfig(
    val center: List<Double>? = null,
    val bbox: List<Double>? = null,
    val stations: List<TenantStation>? = null,
    @SerialName("default_station") val defaultStation: String? = null,
    @SerialName("waste_town_id") val wasteTownId: Int? = null,
    @SerialName("bus_default_stop") val busDefaultStop: String? = null,
)
