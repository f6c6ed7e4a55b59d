/*
 * Suspend job that removes one row from the community_projects table when invoked, matching on the
 * held project's id.
 */
package app.ui

import app.sync.SupabaseClientHolder
import de.torrofen.garvelor.data.CommunityProject
import io.github.jan.supabase.postgrest.from

class CommunityProjectDeleteJob(private val project: CommunityProject) : suspend () -> Unit {
    override suspend fun invoke() {
        // The filter limits the delete to rows whose id equals project.id.
        SupabaseClientHolder.client.from("community_projects").delete { filter { eq("id", project.id) } }
    }
}
