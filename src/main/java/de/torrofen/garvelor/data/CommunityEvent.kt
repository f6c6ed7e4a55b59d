/*
 * Serializable model of a community_events row as the event queries return it, mapping snake_case
 * columns to Kotlin properties. Defaults and nullable fields let a row decode when a column is
 * null or missing, and the embedded communities(name,logo_path) selection fills community.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing visibility decodes as members, and missing helpers_needed as 0.
 */
@Serializable
data class CommunityEvent(
    @SerialName("id") val id: String,
    @SerialName("community_id") val communityId: String,
    val title: String,
    @SerialName("description") val description: String = "",
    @SerialName("starts_at") val startsAt: String,
    @SerialName("ends_at") val endsAt: String? = null,
    val location: String? = null,
    @SerialName("image_path") val imagePath: String? = null,
    @SerialName("helpers_needed") val helpersNeeded: Int = 0,
    @SerialName("comments_enabled") val commentsEnabled: Boolean = false,
    @SerialName("target_tenants") val targetTenants: List<String>? = null,
    val visibility: String = "members",
    @SerialName("published_at") val publishedAt: String? = null,
    @SerialName("cancelled_at") val cancelledAt: String? = null,
    @SerialName("created_by") val createdBy: String? = null,
    @SerialName("communities") val community: CommunityRef? = null,
)
