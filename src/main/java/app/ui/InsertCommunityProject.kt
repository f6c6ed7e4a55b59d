/*
 * Inserts one row into the Supabase table community_projects, mapping the four arguments to its
 * community_id, title, description and created_by columns. Errors from the client are not caught
 * here.
 */
package app.ui

import app.sync.SupabaseClientHolder
import io.github.jan.supabase.postgrest.from
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal suspend fun insertCommunityProject(
    communityId: String,
    title: String,
    description: String,
    createdBy: String,
) {
    SupabaseClientHolder.client.from("community_projects").insert(
        buildJsonObject {
            put("community_id", communityId)
            put("title", title)
            put("description", description)
            put("created_by", createdBy)
        },
    )
}
