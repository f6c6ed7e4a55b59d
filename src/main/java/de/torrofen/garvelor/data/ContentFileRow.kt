/*
 * Decoded file entry holding a name, path and update time, all three required.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContentFileRow(
    val name: String,
    val path: String,
    @SerialName("updated_at") val updatedAt: String,
)
