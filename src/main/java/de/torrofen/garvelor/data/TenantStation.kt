/*
 * Serializable station record holding an id, dbf, name and a list of directions.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.Serializable

@Serializable
data class TenantStation(
    val id: String,
    val dbf: String,
    val name: String,
    val directions: List<String> = emptyList(),
) {
    /**
     * Fixes id, dbf and name to one preset station, so only directions vary.
     */
    constructor(directions: List<String>) : this(
        "8004610",
        "Westerstede-Ocholt",
        "Westerstede-Ocholt",
        directions,
    )
}
