package de.torrofen.garvelor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A comment on an event, with the author's profile embedded under "profiles". */
@Serializable
data class EventComment(
    val id: String,
    @SerialName("event_id") val eventId: String,
    @SerialName("user_id") val userId: String,
    val body: String,
    @SerialName("created_at") val createdAt: String,
    @SerialName("profiles") val profile: Profile? = null,
)
