package de.torrofen.garvelor.data

import kotlinx.serialization.Serializable

/** A list of places together with its source and fetch time. */
@Serializable
data class PlaceDirectory(
    val source: String = "",
    val fetchedAt: String = "",
    val places: List<Place> = emptyList()
)
