package de.torrofen.garvelor.data

import kotlinx.serialization.Serializable

/** One bike-sharing provider with its contact details, features and stations. */
@Serializable
data class BikeProvider(
    val id: String,
    val name: String,
    val teaser: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val website: String? = null,
    val features: List<String> = emptyList(),
    val stations: List<BikeStation> = emptyList(),
)
