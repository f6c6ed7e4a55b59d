/*
 * Overwrites title and description of the community_projects row whose id equals project.id. The
 * filter limits the update to that row. Other fields of project are not sent, and errors are not
 * caught here.
 */
package app.ui

import app.sync.SupabaseClientHolder
import de.torrofen.garvelor.data.CommunityProject
import io.github.jan.supabase.postgrest.from
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal suspend fun updateCommunityProject(
    project: CommunityProject,
    title: String,
    description: String,
) {
    SupabaseClientHolder.client.from("community_projects").update(
        buildJsonObject {
            put("title", title)
            put("description", description)
        },
    ) {
        filter {
            eq("id", project.id)
        }
    }
}
