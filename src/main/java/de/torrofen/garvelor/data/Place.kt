package de.torrofen.garvelor.data

import kotlinx.serialization.Serializable

/**
 * A place entry with contact details, opening information, coordinates and features.
 */
@Serializable
data class Place(
    val id: String,
    val name: String,
    val category: String,
    val teaser: String? = null,
    val street: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val website: String? = null,
    val hours: String? = null,
    val restDay: String? = null,
    val seasonNote: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val features: List<String> = emptyList(),
    val extraLinkTitle: String? = null,
    val extraLinkUrl: String? = null
) {
    /** The place's features (e.g. "Lieferdienst"), shown as tags. */
    val tags: List<String> get() = features
}
