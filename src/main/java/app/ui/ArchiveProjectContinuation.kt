/*
 * Flips a community project's archived state in the Supabase "community_projects" table as a
 * suspendable action. It writes the current instant, or null, into archived_at on the row matching
 * the project's id.
 */
package app.ui

import app.sync.SupabaseClientHolder
import de.torrofen.garvelor.data.CommunityProject
import io.github.jan.supabase.postgrest.from
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.Instant

class ArchiveProjectContinuation(private val p: CommunityProject) : suspend () -> Unit {

    // Toggles the archive state: sets archived_at when not archived, clears it otherwise.
    override suspend fun invoke(): Unit {
        // The direction of the toggle comes from the project object passed in, not from re-reading
        // the row.
        val archived = p.isArchived
        val table = SupabaseClientHolder.client.from("community_projects")
        // Instant.toString gives an ISO-8601 UTC timestamp; null clears the column.
        val values = buildJsonObject { put("archived_at", if (!archived) Instant.now().toString() else null) }
        table.update(values) {
            filter {
                // Only the row whose id equals the project's id is updated.
                eq("id", p.id)
            }
        }
        return Unit
    }
}
