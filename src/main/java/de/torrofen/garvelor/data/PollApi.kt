/*
 * Nests two serializable payload shapes, each decoding a single required string field from JSON.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class PollApi {

    @Serializable
    data class CommentRow(
        @SerialName("poll_id") val pollId: String,
    )

    @Serializable
    data class Created(
        val id: String,
    )
}
