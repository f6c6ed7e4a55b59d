/*
 * Minimal community reference whose name defaults to empty and whose logo_path key maps to
 * logoPath.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunityRef(val name: String = "", @SerialName("logo_path") val logoPath: String? = null)
