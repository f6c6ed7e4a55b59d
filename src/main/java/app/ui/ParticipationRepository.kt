/*
 * Keeps the signed-in user's event participations in a Compose state map keyed by event id.
 * loadParticipations replaces the whole map from the server. updateParticipation writes one row to
 * event_participations and then patches the map, so readers of participationsState recompose
 * without a reload. Both methods need SessionStore.userId.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import app.sync.SupabaseClientHolder
import de.torrofen.garvelor.data.CommunityApi
import de.torrofen.garvelor.data.Participation
import io.github.jan.supabase.postgrest.from
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object ParticipationRepository {
    val participationsState = mutableStateOf<Map<String, Participation>>(emptyMap())

    val participations: Map<String, Participation>
        get() = participationsState.value

    suspend fun loadParticipations() {
        // Signed out, the map is cleared so no stale entries remain.
        val uid = SessionStore.userId ?: run { participationsState.value = emptyMap(); return }
        // Fetch failures are swallowed and the previous map stays in place.
        runCatching {
            val map = CommunityApi.fetchParticipations(uid).associateBy { it.eventId }
            participationsState.value = map
        }
    }

    /**
     * A null response deletes the row. Any other response upserts it with helping forced false
     * when declined, so "declined" with helping true is stored as false.
     */
    suspend fun updateParticipation(eventId: String, response: String?, helping: Boolean) {
        val uid = SessionStore.userId ?: return
        if (response == null) {
            SupabaseClientHolder.client.from("event_participations").delete {
                filter { eq("event_id", eventId); eq("user_id", uid) }
            }
        } else {
            SupabaseClientHolder.client.from("event_participations").upsert(
                buildJsonObject {
                    put("event_id", eventId); put("user_id", uid)
                    put("status", response); put("helping", helping && response != "declined")
                }
            )
        }
        // The map is patched only after the server call returns, so a thrown error leaves it
        // unchanged.
        val current = participations
        participationsState.value = if (response == null) {
            current - eventId
        } else {
            current + (eventId to Participation(
                eventId, uid, response, helping && response != "declined",
            ))
        }
    }
}
