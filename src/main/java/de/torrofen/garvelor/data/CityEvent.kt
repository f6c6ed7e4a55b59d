/*
 * Defines a serializable record of one city event, mapping snake_case JSON keys onto Kotlin
 * properties.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only externalId, title and day must be present when decoding; every other field falls back to
 * its default, so sparse event records still decode, and the day and time values stay unparsed
 * strings.
 */
@Serializable
data class CityEvent(
    @SerialName("external_id") val externalId: String,
    @SerialName("title") val title: String,
    @SerialName("day") val day: String,
    @SerialName("starts_at") val startsAt: String? = null,
    @SerialName("ends_at") val endsAt: String? = null,
    @SerialName("summary") val summary: String = "",
    @SerialName("location") val location: String? = null,
    @SerialName("organizer") val organizer: String? = null,
    @SerialName("category") val category: String? = null,
    @SerialName("series_note") val seriesNote: String? = null,
    @SerialName("detail_url") val detailUrl: String? = null,
)
