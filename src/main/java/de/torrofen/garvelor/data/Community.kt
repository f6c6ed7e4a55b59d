/*
 * Holds a community record decoded from snake_case JSON and derives a public logo address by
 * joining the stored logo path to the base URL kept in SupabaseClientHolder.
 */
package de.torrofen.garvelor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.sync.SupabaseClientHolder

/**
 * Only id, tenantId, name and createdBy must be present; a record lacking visibility, join policy
 * or status decodes as listed, approval and pending.
 */
@Serializable
data class Community(
    @SerialName("id") val id: String,
    @SerialName("tenant_id") val tenantId: String,
    @SerialName("name") val name: String,
    @SerialName("description") val description: String = "",
    @SerialName("visibility") val visibility: String = "listed",
    @SerialName("join_policy") val joinPolicy: String = "approval",
    @SerialName("status") val status: String = "pending",
    @SerialName("invite_code") val inviteCode: String? = null,
    @SerialName("logo_path") val logoPath: String? = null,
    @SerialName("created_by") val createdBy: String,
    @SerialName("member_count") val memberCount: Int? = null,
    // Decodes as false when the field is absent.
    @SerialName("countywide") val countywide: Boolean = false,
    // Per-community tool switches; null when absent.
    @SerialName("polls_enabled") val pollsEnabled: Boolean? = null,
    @SerialName("tasks_enabled") val tasksEnabled: Boolean? = null,
) {
    /**
     * Has no backing field, so it is rebuilt on each read and is not part of the serialized form.
     */
    val logoUrl: String?
        get() {
            // Touches the shared client so it is initialised.
            SupabaseClientHolder.client
            // With no logo path the result is null; otherwise the path is appended unchanged, so a
            // path of a/logo.png yields the base URL followed by
            // /storage/v1/object/public/community-logos/a/logo.png.
            return logoPath?.let {
                "${SupabaseClientHolder.url}/storage/v1/object/public/community-logos/$it"
            }
        }
}
