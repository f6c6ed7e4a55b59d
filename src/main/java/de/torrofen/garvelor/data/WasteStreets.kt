/*
 * Serializable street list with its source; missing fields decode to empty defaults.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.Serializable

@Serializable
data class WasteStreets(
    val source: String = "",
    val streets: List<WasteStreet> = emptyList(),
)
