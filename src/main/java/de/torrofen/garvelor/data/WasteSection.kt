/*
 * Serializable section identified by an integer id with a label.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.Serializable

@Serializable
data class WasteSection(val id: Int, val label: String)
