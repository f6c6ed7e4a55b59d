package de.torrofen.garvelor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A person in one community, one row per community they belong to.
 *
 *  - `role`: owner and admin manage the group
 *  - `status`: only an active member counts as a member; others are pending.
 */
@Serializable
data class Member(
    @SerialName("community_id") val communityId: String,
    @SerialName("user_id") val userId: String,
    val role: String = "member",
    val status: String = "pending",
    @SerialName("profiles") val profile: Profile? = null,
    /** What this person sent with a join request. */
    @SerialName("join_message") val joinMessage: String? = null,
) {
    /** Composite key of community id and user id. */
    fun key(): String = "$communityId|$userId"

    /**
     * True only for the exact, case-sensitive status "active"; the default "pending" and any other
     * value are not counted as membership, and this also makes isManager false.
     */
    val isActive: Boolean get() = status == "active"

    /** An active owner or admin. */
    val isManager: Boolean get() = isActive && (role == "owner" || role == "admin")
}
