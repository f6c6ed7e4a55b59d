/*
 * Serializable collection entry whose getters re-parse the date and match the label on every
 * access; a malformed date throws.
 */
package de.torrofen.garvelor.data

import app.sync.WasteType
import kotlinx.serialization.Serializable
import java.time.LocalDate

@Serializable
data class WasteCollection(
    val date: String,   // YYYY-MM-DD
    val label: String,  // exact label of a WasteType
) {
    val parsedDate: LocalDate get() = LocalDate.parse(date)
    /**
     * Labels that match no WasteType fall back to Sonst instead of failing.
     */
    val wasteType: WasteType
        get() = WasteType.entries.find { it.label == label } ?: WasteType.Sonst
}
