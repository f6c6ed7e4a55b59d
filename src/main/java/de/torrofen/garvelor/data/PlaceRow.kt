/*
 * Holds one place record decoded from JSON, with snake_case keys mapped to camelCase properties by
 * SerialName.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if externalId, directory, kind or name is absent; every other missing key falls
 * back to null, an empty features list or sortOrder 0.
 */
@Serializable
data class PlaceRow(
    @SerialName("external_id") val externalId: String,
    val directory: String,
    val kind: String,
    val name: String,
    val teaser: String? = null,
    val street: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val website: String? = null,
    val hours: String? = null,
    @SerialName("rest_day") val restDay: String? = null,
    @SerialName("season_note") val seasonNote: String? = null,
    val features: List<String> = emptyList(),
    @SerialName("lat") val lat: Double? = null,
    val lon: Double? = null,
    @SerialName("sort_order") val sortOrder: Int = 0,

    @SerialName("extra_link_title") val extraLinkTitle: String? = null,
    @SerialName("extra_link_url") val extraLinkUrl: String? = null,
)
