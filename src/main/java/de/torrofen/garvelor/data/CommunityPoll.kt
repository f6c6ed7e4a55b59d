/*
 * Describes a community poll decoded with kotlinx.serialization, mapping snake_case JSON keys onto
 * properties and reading its options from community_poll_options into rawOptions; fields missing
 * from the payload take the declared defaults.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * isActive is recomputed against the current clock on every read, and a closesAt value that
 * OffsetDateTime cannot parse counts as still open.
 */
@Serializable
data class CommunityPoll(
    val id: String,
    @SerialName("community_id") val communityId: String,
    val question: String,
    val description: String? = null,
    val kind: String = "text",
    val multiple: Boolean = false,
    @SerialName("closes_at") val closesAt: String? = null,
    @SerialName("closed_at") val closedAt: String? = null,
    @SerialName("comments_enabled") val commentsEnabled: Boolean = false,
    @SerialName("created_by") val createdBy: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("community_poll_options") val rawOptions: List<PollOption> = emptyList(),
) {
    /** Open for votes: not closed, and its closing time (if any) not yet passed. */
    val isActive: Boolean
        get() = closedAt == null && (closesAt == null ||
            runCatching { java.time.OffsetDateTime.parse(closesAt).toInstant().isAfter(java.time.Instant.now()) }
                .getOrDefault(true))
}
