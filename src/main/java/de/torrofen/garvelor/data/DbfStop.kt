/*
 * Names one stop on a route; an absent name decodes to an empty string.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.Serializable

@Serializable
data class DbfStop(val name: String = "")
