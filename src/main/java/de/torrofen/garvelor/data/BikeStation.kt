/*
 * Holds one bike station's label, street and coordinates for serialization.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.Serializable

/**
 * Missing keys decode to the defaults: empty strings or 0.0.
 */
@Serializable
data class BikeStation(
    val label: String = "",
    val street: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
)
