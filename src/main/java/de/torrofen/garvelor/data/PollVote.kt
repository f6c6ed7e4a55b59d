/*
 * Links a user to the poll option they chose, decoded from snake_case JSON.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The profile stays null unless the JSON includes a profiles object.
 */
@Serializable
data class PollVote(
    @SerialName("poll_id") val pollId: String,
    @SerialName("option_id") val optionId: String,
    @SerialName("user_id") val userId: String,
    @SerialName("profiles") val profile: Profile? = null,
)
