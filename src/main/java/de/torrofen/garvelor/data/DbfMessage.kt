/*
 * Holds one message's text; text is null when the JSON key is absent.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.Serializable

@Serializable
data class DbfMessage(
    val text: String? = null
)
