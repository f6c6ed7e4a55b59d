package de.torrofen.garvelor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One header image of a community. */
@Serializable
data class HeaderImage(
    val id: String,
    @SerialName("community_id") val communityId: String,
    val path: String,
    val label: String = "",
    @SerialName("sort_order") val sortOrder: Int = 0,
)
