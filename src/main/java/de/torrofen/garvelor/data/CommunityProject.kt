/*
 * Holds a community project decoded from JSON, with snake_case keys mapped to properties and the
 * description key stored as rawDescription.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunityProject(
    val id: String,
    @SerialName("community_id") val communityId: String,
    val title: String,
    @SerialName("description") val rawDescription: String? = null,
    @SerialName("created_by") val createdBy: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("archived_at") val archivedAt: String? = null,
) {
    /**
     * Any non-null archivedAt counts as archived, even an empty string, because its content is
     * never parsed.
     */
    val isArchived: Boolean get() = archivedAt != null
}
