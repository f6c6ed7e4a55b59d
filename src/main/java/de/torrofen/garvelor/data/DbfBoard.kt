/*
 * Holds a list of departures that defaults to empty when the key is absent.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.Serializable

@Serializable
data class DbfBoard(
    val departures: List<DbfDeparture> = emptyList(),
)
