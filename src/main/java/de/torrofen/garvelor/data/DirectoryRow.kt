/*
 * Serializable record pairing a directory with its source and fetch time.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only fetchedAt is renamed, to the key "fetched_at"; other keys match property names.
 */
@Serializable
data class DirectoryRow(
    val directory: String,
    val source: String,
    @SerialName("fetched_at") val fetchedAt: String,
)
