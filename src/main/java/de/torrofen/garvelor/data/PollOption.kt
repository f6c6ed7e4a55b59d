/*
 * Holds one poll option decoded from snake_case JSON.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id must be present in the JSON; every other field falls back to its default.
 */
@Serializable
data class PollOption(
    val id: String,
    val label: String = "",
    @SerialName("starts_at") val startsAt: String? = null,
    @SerialName("sort_order") val sortOrder: Int = 0,
)
