/*
 * Serializable street whose two section lists default to null when missing from decoded input.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.Serializable

@Serializable
data class WasteStreet(
    val id: Int,
    val name: String,
    val sections: List<WasteSection>? = null,
    val branchSections: List<WasteSection>? = null,
)
