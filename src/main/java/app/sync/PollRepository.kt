/*
 * Wraps Supabase Postgrest access for community polls. It reads polls with their embedded options,
 * votes with voter profiles, comments and comment counts, and it writes polls, votes, comments and
 * two poll flags. Every method goes through the shared SupabaseClientHolder.client and addresses
 * tables by name. createPoll must run two inserts in order: the poll row first, because its
 * returned id keys each option row, and it deletes the poll again if the option insert fails.
 * Reads that take a list of ids return an empty result on empty input without sending a request.
 */
package app.sync

import de.torrofen.garvelor.data.CommunityPoll
import de.torrofen.garvelor.data.EventComment
import de.torrofen.garvelor.data.PollApi.CommentRow
import de.torrofen.garvelor.data.PollApi.Created
import de.torrofen.garvelor.data.PollVote
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.Instant

object PollRepository {

    /** Stimmen zu mehreren Umfragen, inkl. Profil der Wählenden. */
    suspend fun getVotesForPolls(pollIds: List<String>): List<PollVote> {
        // An empty list returns at once, so no query with an empty IN filter is ever sent.
        if (pollIds.isEmpty()) return emptyList()
        // The profiles(...) embed attaches each voter's profile row to the vote, which PollVote
        // decodes alongside the vote columns.
        return SupabaseClientHolder.client.from("community_poll_votes").select(
            Columns.raw("poll_id,option_id,user_id,profiles(user_id,display_name,avatar_url)"),
        ) {
            filter { isIn("poll_id", pollIds) }
        }.decodeList<PollVote>()
    }

    /** Umfragen einer Community, neueste zuerst (höchstens 100), inkl. Optionen (Embed). */
    suspend fun getCommunityPolls(communityId: String): List<CommunityPoll> =
        SupabaseClientHolder.client.from("community_polls").select(
            Columns.raw(
                "id,community_id,question,description,kind,multiple," +
                    "closes_at,closed_at,comments_enabled,created_by,created_at," +
                    "community_poll_options(id,label,starts_at,sort_order)",
            ),
        ) {
            filter { eq("community_id", communityId) }
            // Sorting comes before the limit, so the 100 newest polls are kept and anything older
            // is not returned.
            order("created_at", Order.DESCENDING)
            limit(100)
        }.decodeList<CommunityPoll>()

    /** Legt die Umfrage an und danach alle ihre Optionen in einem Rutsch. */
    suspend fun createPoll(
        draft: PollDraft,
        communityId: String,
        userId: String,
    ) {
        // The select("id") block makes the insert return the new row, and first() throws if none
        // comes back, so options are never written without a poll id.
        val created = SupabaseClientHolder.client.from("community_polls").insert(buildJsonObject {
            put("community_id", communityId)
            put("question", draft.question)
            put("description", draft.description)
            put("kind", draft.kind)
            put("multiple", draft.multiple)
            // A missing closing time becomes a JSON null rather than an omitted key.
            put("closes_at", draft.closesAt?.toOffsetDateTime()?.toString())
            put("comments_enabled", draft.commentsEnabled)
            put("created_by", userId)
        }) { select(Columns.raw("id")) }.decodeList<Created>()
            .first()
        val options = buildJsonArray {
            // Each pair is destructured into label and start time, and the index becomes
            // sort_order, so the third option in the draft is stored with 2.
            draft.options.forEachIndexed { i, (label, startsAt) ->
                add(buildJsonObject {
                    put("poll_id", created.id)
                    put("label", label)
                    put("starts_at", startsAt?.toOffsetDateTime()?.toString())
                    put("sort_order", i)
                })
            }
        }
        // Optionen nachziehen; scheitert das, die frisch angelegte Umfrage wieder
        // entfernen und den ursprünglichen Fehler weiterreichen.
        try {
            // All options go in one array insert, so there is a single request and a single
            // failure point for the rollback.
            SupabaseClientHolder.client.from("community_poll_options").insert(options)
        } catch (e: Exception) {
            // runCatching swallows any failure of the cleanup delete, so the exception rethrown is
            // always the one from the option insert.
            runCatching { deletePoll(created.id) }
            throw e
        }
    }

    suspend fun addVote(pollId: String, optionId: String, userId: String) {
        SupabaseClientHolder.client.from("community_poll_votes").insert(buildJsonObject {
            put("poll_id", pollId)
            put("option_id", optionId)
            put("user_id", userId)
        })
    }

    /**
     * Matches on option and user only, so it removes that user's vote on that option regardless of
     * poll.
     */
    suspend fun removeVote(optionId: String, userId: String) {
        SupabaseClientHolder.client.from("community_poll_votes").delete {
            filter {
                eq("option_id", optionId)
                eq("user_id", userId)
            }
        }
    }

    suspend fun closePoll(pollId: String) {
        SupabaseClientHolder.client.from("community_polls").update(buildJsonObject {
            // The close time comes from the device clock, as an ISO-8601 UTC string.
            put("closed_at", Instant.now().toString())
        }) { filter { eq("id", pollId) } }
    }

    suspend fun deletePoll(pollId: String) {
        SupabaseClientHolder.client.from("community_polls").delete { filter { eq("id", pollId) } }
    }

    suspend fun setCommentsEnabled(pollId: String, enabled: Boolean) {
        SupabaseClientHolder.client.from("community_polls").update(buildJsonObject {
            put("comments_enabled", enabled)
        }) { filter { eq("id", pollId) } }
    }

    /** Eine Umfrage-Nachricht löschen. */
    suspend fun deleteComment(commentId: String) {
        SupabaseClientHolder.client.from("poll_comments").delete { filter { eq("id", commentId) } }
    }

    /** Diskussion einer Umfrage, ältestes zuerst. */
    suspend fun getComments(pollId: String): List<EventComment> =
        SupabaseClientHolder.client.from("poll_comments").select(
            Columns.raw("id,event_id:poll_id,user_id,body,created_at,profiles(user_id,display_name,avatar_url)"),
        ) {
            // The select aliases poll_id as event_id, so poll comments decode into the
            // EventComment shape.
            filter { eq("poll_id", pollId) }
            order("created_at", Order.ASCENDING)
        }.decodeList<EventComment>()

    /** Anzahl der Nachrichten je Umfrage, für eine Liste von Umfrage-ids. */
    suspend fun getCommentCountsForPolls(pollIds: List<String>): Map<String, Int> {
        if (pollIds.isEmpty()) return emptyMap()
        // Only poll_id is fetched and counting happens client-side, e.g. rows for a, a, b give
        // {a=2, b=1}. Polls without comments are absent from the map rather than mapped to 0.
        return SupabaseClientHolder.client.from("poll_comments").select(Columns.raw("poll_id")) {
            filter { isIn("poll_id", pollIds) }
        }.decodeList<CommentRow>().groupingBy { it.pollId }.eachCount()
    }

    suspend fun addComment(pollId: String, userId: String, body: String) {
        SupabaseClientHolder.client.from("poll_comments").insert(buildJsonObject {
            put("poll_id", pollId)
            put("user_id", userId)
            put("body", body)
        })
    }
}
