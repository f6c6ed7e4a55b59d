/*
 * Serializable tenant record. All four string fields are required when decoding.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.Serializable

@Serializable
data class Tenant(val id: String, val slug: String, val name: String, val municipality: String)
