/*
 * Holds one event decoded from snake_case JSON, carrying its community's name and logo path
 * alongside the event's own fields.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The id, communityName, title and startsAt fields are required; the rest take defaults, with
 * helpersNeeded set to zero and description left empty.
 */
@Serializable
data class PublicEvent(
    val id: String,
    @SerialName("community_name") val communityName: String,
    @SerialName("community_logo_path") val communityLogoPath: String? = null,
    val title: String,
    val description: String = "",
    @SerialName("starts_at") val startsAt: String,
    @SerialName("ends_at") val endsAt: String? = null,
    val location: String? = null,
    @SerialName("image_path") val imagePath: String? = null,
    @SerialName("helpers_needed") val helpersNeeded: Int = 0,
)
