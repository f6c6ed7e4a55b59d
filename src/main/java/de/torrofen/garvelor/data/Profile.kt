package de.torrofen.garvelor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.sync.SupabaseClientHolder

/**
 * A missing display name decodes as "Mitglied"; avatar_url is recomputed from avatarUrl on every
 * read.
 */
@Serializable
data class Profile(
    @SerialName("user_id") val userId: String,
    @SerialName("display_name") val displayName: String = "Mitglied",
    @SerialName("avatar_url") val avatarUrl: String? = null,
) {
    // Full URLs are returned as they are; storage paths are resolved against the public avatars bucket.
    val avatar_url: String?
        get() {
            val client = SupabaseClientHolder.client
            // Blank or null paths yield null, and any value starting with "http", including
            // "https", counts as a full URL.
            return avatarUrl
                .takeUnless { it.isNullOrBlank() }
                ?.let { if (it.startsWith("http")) it else "${SupabaseClientHolder.url}/storage/v1/object/public/avatars/$it" }
        }

    /** The avatar as a URL (the name the profile screen reads). */
    val photoUrl: String? get() = avatar_url
}
