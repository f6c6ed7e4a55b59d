/*
 * Holds one serialized tenant record, keeping its per-tenant settings as untyped JSON.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class TenantRow(
    val id: String,
    val slug: String,
    val municipality: String,
    val config: JsonObject,
)
