package de.torrofen.garvelor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One user's answer to one event. */
@Serializable
data class Participation(
    @SerialName("event_id") val eventId: String,
    @SerialName("user_id") val userId: String,
    val status: String,
    // Whether the user signed up to help.
    val helping: Boolean = false,
    @SerialName("profiles") val profile: Profile? = null,
)
