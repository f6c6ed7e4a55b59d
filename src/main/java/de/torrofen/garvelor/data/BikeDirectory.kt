package de.torrofen.garvelor.data

import kotlinx.serialization.Serializable

/** Top-level shape of the bike directory: its source, fetch time and providers. */
@Serializable
data class BikeDirectory(
    val source: String = "",
    val fetchedAt: String = "",
    val providers: List<BikeProvider> = emptyList(),
)
