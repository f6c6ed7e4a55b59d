package de.torrofen.garvelor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Payload for an event. */
@Serializable
data class EventDraft(
    @SerialName("community_id") val communityId: String,
    val title: String,
    val description: String,
    @SerialName("starts_at") val startsAt: String,
    @SerialName("ends_at") val endsAt: String?,
    val location: String?,
    @SerialName("image_path") val imagePath: String?,
    @SerialName("helpers_needed") val helpersNeeded: Int,
    val visibility: String,
    @SerialName("created_by") val createdBy: String,
    @SerialName("comments_enabled") val commentsEnabled: Boolean = false,
    @SerialName("target_tenants") val targetTenants: List<String>?,
)
