package de.torrofen.garvelor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class CommunityApi {
    @Serializable
    data class CommentRow(
        @SerialName("event_id") val eventId: String,
    )

    /**
     * Neither field has a default, so rows missing either key fail to decode.
     */
    @Serializable
    data class HelperCount(@SerialName("event_id") val eventId: String, val helpers: Int)

    @Serializable
    data class TokenRow(val token: String)
}
