/*
 * Gives the community screens their Supabase access: PostgREST selects, inserts, updates and
 * deletes, one RPC call, storage uploads and deletes, and one edge function. Every method is a
 * suspend function that reads the shared client from SupabaseClientHolder and keeps no state of
 * its own, so calls can come in any order from any coroutine. Reads decode rows straight into the
 * serializable models, and embedded profiles(...) or communities(...) selections fill nested
 * objects. Image flows pair an upload, which returns a lowercased storage path, with a later write
 * of that path into a row. Header image removal deletes the row first, then clears references to
 * it, then removes the file.
 */
package de.torrofen.garvelor.data

import app.sync.SupabaseClientHolder
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.functions.functions
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import io.github.jan.supabase.storage.storage
import java.time.Instant
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * Supabase reads and writes for communities, their members and events, and the related storage objects.
 */
object CommunityApi {

    /**
     * Holds only event_id, so fetchCommentsByEvent can fetch one narrow column per comment and do
     * the counting on the client.
     */
    @Serializable
    data class CommentRow(
        @SerialName("event_id") val eventId: String,
    )

    /**
     * Row shape of the event_helper_counts RPC result. fetchHelperCounts folds the rows into a
     * map, so if an event_id repeats, the last row's helpers value wins.
     */
    @Serializable
    data class HelperCount(@SerialName("event_id") val eventId: String, val helpers: Int)

    /**
     * Decodes the token column returned both by the select and by the upsert in
     * getOrCreateCalendarToken.
     */
    @Serializable
    data class TokenRow(val token: String)

    /**
     * Decodes rows as string maps and returns whether any came back. The query filters by tenant
     * only and has no user condition in the code.
     */
    suspend fun isTenantAdmin(tenantId: String): Boolean =
        SupabaseClientHolder.client.from("tenant_admins")
            .select(Columns.raw("tenant_id")) { filter { eq("tenant_id", tenantId) } }
            .decodeList<Map<String, String>>().isNotEmpty()

    /** The tenant's own communities plus the countywide ones of the region, ordered by name. */
    suspend fun fetchFeaturedCommunities(tenantId: String): List<Community> =
        SupabaseClientHolder.client.from("v_community_overview").select(
            Columns.raw("id,tenant_id,name,description,visibility,join_policy,status,invite_code,logo_path,created_by,member_count,countywide,polls_enabled,tasks_enabled"),
        ) {
            // A row passes if its tenant matches, or if it is countywide and in the fixed
            // ammerland region. A countywide community of this same tenant already passes through
            // the first branch.
            filter {
                or {
                    eq("tenant_id", tenantId)
                    and {
                        eq("countywide", true)
                        eq("region", "ammerland")
                    }
                }
            }
            order("name", Order.ASCENDING)
        }.decodeList()

    /**
     * Returns a tenant's communities whose status is exactly pending, with no ordering applied.
     */
    suspend fun fetchPendingCommunities(tenantId: String): List<Community> =
        SupabaseClientHolder.client.from("v_community_overview").select(
            Columns.raw("id,tenant_id,name,description,visibility,join_policy,status,invite_code,logo_path,created_by,member_count,countywide,polls_enabled,tasks_enabled"),
        ) {
            filter { eq("tenant_id", tenantId); eq("status", "pending") }
        }.decodeList()

    /**
     * first() throws NoSuchElementException when no overview row has this id, unlike
     * fetchCommunityByInviteCode, which returns null.
     */
    suspend fun fetchCommunity(id: String): Community =
        SupabaseClientHolder.client.from("v_community_overview").select(
            Columns.raw("id,tenant_id,name,description,visibility,join_policy,status,invite_code,logo_path,created_by,member_count,countywide,polls_enabled,tasks_enabled"),
        ) {
            filter { eq("id", id) }
        }.decodeList<Community>().first()

    /**
     * Counts pending membership rows by fetching one user_id per row and taking the list size. A
     * user pending in two of the given communities is counted twice.
     */
    suspend fun countPendingMembers(communityIds: List<String>): Int {
        // Answers 0 for an empty id list without sending any request.
        if (communityIds.isEmpty()) return 0
        val rows = SupabaseClientHolder.client.from("community_members")
            .select(Columns.raw("user_id")) {
                filter { isIn("community_id", communityIds); eq("status", "pending") }
            }.decodeList<kotlinx.serialization.json.JsonObject>()
        return rows.size
    }

    /**
     * Selects every profile column; first() throws if the user has no profile row.
     */
    suspend fun fetchProfile(userId: String): Profile =
        SupabaseClientHolder.client.from("profiles").select {
            filter { eq("user_id", userId) }
        }.decodeList<Profile>().first()

    suspend fun updateDisplayName(userId: String, displayName: String) {
        SupabaseClientHolder.client.from("profiles").update({
            set("display_name", displayName)
        }) {
            filter { eq("user_id", userId) }
        }
    }

    /**
     * The body is built as a JSON object, so a null avatarUrl is sent as JSON null and clears the
     * column.
     */
    suspend fun updateAvatarUrl(userId: String, avatarUrl: String?) {
        SupabaseClientHolder.client.from("profiles").update(
            buildJsonObject { put("avatar_url", avatarUrl) },
        ) {
            filter { eq("user_id", userId) }
        }
    }

    /** Uploads to the avatars bucket under `<userId>/<uuid>.jpg`, both lowercased, and returns the path. */
    suspend fun uploadAvatar(userId: String, bytes: ByteArray): String {
        // Example: user ABC gets a path like abc/<uuid>.jpg. The fresh UUID makes each upload a
        // new object, and upsert lets a write to an existing path replace it instead of failing.
        val path = "${userId.lowercase()}/${UUID.randomUUID().toString().lowercase()}.jpg"
        SupabaseClientHolder.client.storage.from("avatars").upload(path, bytes) { upsert = true }
        return path
    }

    /**
     * Writes the status string as given; the code does no check against allowed values.
     */
    suspend fun updateCommunityStatus(communityId: String, status: String) {
        SupabaseClientHolder.client.from("communities").update({
            set("status", status)
        }) {
            filter { eq("id", communityId) }
        }
    }

    suspend fun setCommentsEnabled(eventId: String, enabled: Boolean) {
        SupabaseClientHolder.client.from("community_events").update({
            set("comments_enabled", enabled)
        }) {
            filter { eq("id", eventId) }
        }
    }

    /** Comments on a single event with their authors' profiles, oldest first. */
    suspend fun fetchEventComments(eventId: String): List<EventComment> =
        SupabaseClientHolder.client.from("event_comments").select(
            Columns.raw("id,event_id,user_id,body,created_at,profiles(user_id,display_name,avatar_url)"),
        ) {
            // The profiles(...) embed attaches each author's user_id, display_name and avatar_url
            // to the comment row.
            filter { eq("event_id", eventId) }
            order("created_at", Order.ASCENDING)
        }.decodeList()

    suspend fun deleteComment(id: String) {
        SupabaseClientHolder.client.from("event_comments").delete {
            filter { eq("id", id) }
        }
    }

    /** Map of eventId -> number of comments for a list of events. Empty when the list is. */
    suspend fun fetchCommentsByEvent(eventIds: List<String>): Map<String, Int> {
        // Example: rows for events a, a and b give {a=2, b=1}. Events without comments are missing
        // from the map rather than mapped to 0.
        if (eventIds.isEmpty()) return emptyMap()
        val rows = SupabaseClientHolder.client.from("event_comments").select(Columns.raw("event_id")) {
            filter { isIn("event_id", eventIds) }
        }.decodeList<CommentRow>()
        return rows.groupingBy { it.eventId }.eachCount()
    }

    /** Feature toggles: Umfragen (polls_enabled) and Aufgaben (tasks_enabled). */
    suspend fun updateCommunityFeatures(communityId: String, polls: Boolean, tasks: Boolean) {
        // Both flags are written together on every call, so a caller changing one must pass the
        // other's current value.
        SupabaseClientHolder.client.from("communities").update(
            buildJsonObject {
                put("polls_enabled", polls)
                put("tasks_enabled", tasks)
            },
        ) { filter { eq("id", communityId) } }
    }

    suspend fun updateMemberRole(communityId: String, userId: String, role: String) {
        SupabaseClientHolder.client.from("community_members").update({
            set("role", role)
        }) {
            // Both filters are needed to target a single membership. With only community_id, every
            // member of the community would get the role.
            filter { eq("community_id", communityId); eq("user_id", userId) }
        }
    }

    suspend fun approveMember(communityId: String, userId: String) {
        // Sets the pair's membership row to active whatever its current status, not only when it
        // is pending.
        SupabaseClientHolder.client.from("community_members").update({
            set("status", "active")
        }) {
            filter { eq("community_id", communityId); eq("user_id", userId) }
        }
    }

    suspend fun removeMember(communityId: String, userId: String) {
        SupabaseClientHolder.client.from("community_members").delete {
            filter { eq("community_id", communityId); eq("user_id", userId) }
        }
    }

    suspend fun fetchCommunityByInviteCode(inviteCode: String): Community? =
        SupabaseClientHolder.client.from("v_community_overview").select(
            Columns.raw("id,tenant_id,name,description,visibility,join_policy,status,invite_code,logo_path,created_by,member_count,countywide,polls_enabled,tasks_enabled"),
        ) {
            filter { eq("invite_code", inviteCode) }
            // limit(1) caps the result at one row, and firstOrNull turns no match into null.
            limit(1)
        }.decodeList<Community>().firstOrNull()

    /** Returns the user's unrevoked calendar token, creating one if there is none. */
    suspend fun getOrCreateCalendarToken(userId: String): String {
        val existing = SupabaseClientHolder.client.from("calendar_tokens")
            .select(Columns.raw("token")) {
                // exact(..., null) sends an is-null filter, so only tokens whose revoked_at is SQL
                // NULL count as unrevoked.
                filter { eq("user_id", userId); exact("revoked_at", null) }
            }.decodeList<TokenRow>().firstOrNull()
        if (existing != null) return existing.token
        // With no live token, this upserts a row holding only user_id and asks for the token back.
        // The client never sends a token value, so it comes from the database.
        return SupabaseClientHolder.client.from("calendar_tokens")
            .upsert(buildJsonObject { put("user_id", userId) }) { select(Columns.raw("token")) }
            .decodeList<TokenRow>().first().token
    }

    suspend fun fetchMemberships(userId: String): List<Member> =
        SupabaseClientHolder.client.from("community_members")
            .select(Columns.raw("community_id,user_id,role,status")) {
                // Returns every membership row of the user, whatever its status.
                filter { eq("user_id", userId) }
            }.decodeList()

    suspend fun fetchParticipations(userId: String): List<Participation> =
        SupabaseClientHolder.client.from("event_participations")
            .select(Columns.raw("event_id,user_id,status,helping")) {
                filter { eq("user_id", userId) }
            }.decodeList()

    suspend fun fetchHelperCounts(eventIds: List<String>): Map<String, Int> {
        // Answers an empty map for no ids without calling the function.
        if (eventIds.isEmpty()) return emptyMap()
        return SupabaseClientHolder.client.postgrest
            .rpc(
                "event_helper_counts",
                buildJsonObject {
                    // Sends the ids as a JSON array in the event_ids parameter of the
                    // event_helper_counts function.
                    putJsonArray("event_ids") {
                        for (id in eventIds) add(id)
                    }
                },
            )
            .decodeList<HelperCount>()
            .associate { it.eventId to it.helpers }
    }

    suspend fun fetchMembers(communityId: String): List<Member> =
        SupabaseClientHolder.client.from("community_members")
            .select(Columns.raw("community_id,user_id,role,status,join_message,profiles(user_id,display_name,avatar_url)")) {
                // Returns members of every status, each with join_message and the embedded
                // profile.
                filter { eq("community_id", communityId) }
            }.decodeList()

    suspend fun fetchEventParticipants(eventId: String): List<Participation> =
        SupabaseClientHolder.client.from("event_participations")
            .select(Columns.raw("event_id,user_id,status,helping,profiles(user_id,display_name,avatar_url)")) {
                // Returns every participation row of the event, each with the participant's
                // profile embedded.
                filter { eq("event_id", eventId) }
            }.decodeList()

    /** Events of several communities starting in [from, to), ordered by starts_at ascending. */
    suspend fun fetchEventsInRange(communityIds: List<String>, from: String, to: String): List<CommunityEvent> {
        if (communityIds.isEmpty()) return emptyList()
        return SupabaseClientHolder.client.from("community_events").select(
            Columns.raw("id,community_id,title,description,starts_at,ends_at,location,image_path,helpers_needed,comments_enabled,target_tenants,visibility,published_at,cancelled_at,created_by,communities(name,logo_path)"),
        ) {
            // The window is half-open: an event starting exactly at to belongs to the next range,
            // so back-to-back ranges never return it twice.
            filter { isIn("community_id", communityIds); and { gte("starts_at", from); lt("starts_at", to) } }
            order("starts_at", Order.ASCENDING)
        }.decodeList()
    }

    /** Events of one community starting at or after [from]. */
    suspend fun fetchUpcomingEvents(communityId: String, from: String): List<CommunityEvent> =
        SupabaseClientHolder.client.from("community_events").select(
            Columns.raw("id,community_id,title,description,starts_at,ends_at,location,image_path,helpers_needed,comments_enabled,target_tenants,visibility,published_at,cancelled_at,created_by,communities(name,logo_path)"),
        ) {
            // Unlike fetchPastEvents, this has no upper bound and no paging, so every future event
            // of the community is returned.
            filter { eq("community_id", communityId); gte("starts_at", from) }
            order("starts_at", Order.ASCENDING)
        }.decodeList()

    /** One page of a community's events starting before [before], newest first. */
    suspend fun fetchPastEvents(communityId: String, before: String, offset: Long, limit: Long): List<CommunityEvent> =
        SupabaseClientHolder.client.from("community_events").select(
            Columns.raw("id,community_id,title,description,starts_at,ends_at,location,image_path,helpers_needed,comments_enabled,target_tenants,visibility,published_at,cancelled_at,created_by,communities(name,logo_path)"),
        ) {
            filter { eq("community_id", communityId); lt("starts_at", before) }
            // Newest first, so the first page holds the events just before the cutoff.
            order("starts_at", Order.DESCENDING)
            // range is inclusive at both ends: offset 20 with limit 10 asks for rows 20 through
            // 29.
            range(offset, offset + limit - 1)
        }.decodeList()

    /** The community's header image library, by sort order, then creation time. */
    suspend fun fetchHeaderImages(communityId: String): List<HeaderImage> =
        SupabaseClientHolder.client.from("community_header_images").select(
            Columns.raw("id,community_id,path,label,sort_order"),
        ) {
            filter { eq("community_id", communityId) }
            order("sort_order", Order.ASCENDING)
            // created_at breaks ties between images that share a sort_order.
            order("created_at", Order.ASCENDING)
        }.decodeList()

    suspend fun deleteHeaderImage(image: HeaderImage) {
        // The library row goes first. If this delete throws, the event updates and the file
        // removal do not run.
        SupabaseClientHolder.client.from("community_header_images").delete { filter { eq("id", image.id) } }
        // Clearing the events' references and removing the stored file are best-effort.
        runCatching {
            // Sets image_path to null on every event of the same community that still points at
            // this file, so none refers to a removed image.
            SupabaseClientHolder.client.from("community_events").update(
                buildJsonObject { put("image_path", null as String?) },
            ) { filter { eq("community_id", image.communityId); eq("image_path", image.path) } }
        }
        // Deletes the file directly instead of through deleteImageFile, whose /defaults/ guard
        // would skip library images stored by uploadDefaultHeaderImage.
        runCatching { SupabaseClientHolder.client.storage.from("event-photos").delete(image.path) }
    }

    /**
     * Best-effort removal of a storage object; failures are ignored.
     */
    suspend fun deleteImageFile(bucket: String, path: String) {
        // Default header images under /defaults/ in event-photos are kept.
        if (bucket == "event-photos" && path.contains("/defaults/")) return
        // Any failure from the storage delete is captured and dropped.
        runCatching { SupabaseClientHolder.client.storage.from(bucket).delete(path) }
    }

    suspend fun fetchPublicEvents(tenantId: String, from: String, to: String): List<PublicEvent> =
        SupabaseClientHolder.client.from("v_public_events").select(
            Columns.raw("id,community_name,community_logo_path,title,description,starts_at,ends_at,location,image_path,helpers_needed"),
        ) {
            // Visible: the tenant's own local events, countywide events of the region
            // without target tenants, and countywide events targeting this tenant.
            filter {
                // Lowercases the tenant id once, for both the equality check and the array
                // containment check.
                val tenant = tenantId.lowercase()
                or {
                    and {
                        eq("countywide", false)
                        eq("tenant_id", tenant)
                    }
                    and {
                        eq("countywide", true)
                        eq("region", "ammerland")
                        // Only a NULL target_tenants matches here. An empty array is not NULL and
                        // falls through to the third branch, where it cannot contain the tenant.
                        exact("target_tenants", null)
                    }
                    and {
                        eq("countywide", true)
                        // The region is not checked in this branch: any countywide event whose
                        // target list includes this tenant is visible.
                        contains("target_tenants", listOf(tenant))
                    }
                }
                and {
                    // This date block is ANDed with the whole or-block, so the [from, to) window
                    // applies to all three branches.
                    gte("starts_at", from)
                    lt("starts_at", to)
                }
            }
            order("starts_at", Order.ASCENDING)
        }.decodeList()

    /** Upload a compressed header image to event-photos/<communityId>/defaults/<uuid>.jpg
     * and register it in the community's library. The folder is lowercased. */
    suspend fun uploadDefaultHeaderImage(bytes: ByteArray, label: String?, communityId: String, createdBy: String, sortOrder: Int) {
        // Example: community XY gets a path like xy/defaults/<uuid>.jpg. The /defaults/ segment is
        // what deleteImageFile checks for.
        val path = "${communityId.lowercase()}/defaults/${UUID.randomUUID().toString().lowercase()}.jpg"
        SupabaseClientHolder.client.storage.from("event-photos").upload(path, bytes) { upsert = true }
        // The row is inserted only after the upload returns. If the insert throws, the uploaded
        // file stays in storage with no library row.
        SupabaseClientHolder.client.from("community_header_images").insert(
            buildJsonObject {
                put("community_id", communityId)
                put("path", path)
                put("label", label)
                put("sort_order", sortOrder)
                put("created_by", createdBy)
            },
        )
    }

    /**
     * Upload compressed JPEG bytes and return the storage path.
     *
     * Path is always `<eventId-or-communityId>/<uuid>.jpg`, lowercased.
     */
    suspend fun uploadImage(bucket: String, eventId: String, bytes: ByteArray): String {
        // The prefix is whatever id the caller passes, lowercased, in whichever bucket the caller
        // names.
        val path = "${eventId.lowercase()}/${UUID.randomUUID().toString().lowercase()}.jpg"
        SupabaseClientHolder.client.storage.from(bucket).upload(path, bytes) { upsert = true }
        return path
    }

    /** Insert one event. */
    suspend fun createEvent(draft: EventDraft) {
        // The whole EventDraft is serialized as the row body.
        SupabaseClientHolder.client.from("community_events").insert(draft)
    }

    suspend fun updateEvent(id: String, draft: EventDraft) {
        // Sends the whole draft, so every field the draft serializes is overwritten.
        SupabaseClientHolder.client.from("community_events").update(draft) {
            filter { eq("id", id) }
        }
    }

    /** Marks the event cancelled by stamping cancelled_at with the current time. */
    suspend fun cancelEvent(eventId: String) {
        // Instant.toString gives ISO-8601 UTC text from the device clock. The row is kept and only
        // stamped, unlike deleteEvent, which removes it.
        SupabaseClientHolder.client.from("community_events").update({
            set("cancelled_at", Instant.now().toString())
        }) { filter { eq("id", eventId) } }
    }

    suspend fun deleteEvent(eventId: String) {
        SupabaseClientHolder.client.from("community_events").delete { filter { eq("id", eventId) } }
    }

    suspend fun addEventComment(eventId: String, userId: String, body: String) {
        // Inserts the comment body as given, without trimming or length limits, unlike
        // joinCommunity's message.
        SupabaseClientHolder.client.from("event_comments").insert(
            buildJsonObject {
                put("event_id", eventId)
                put("user_id", userId)
                put("body", body)
            },
        )
    }

    /** Inserts a membership row; a non-blank join message is trimmed and capped at 500 characters. */
    suspend fun joinCommunity(communityId: String, userId: String, joinMessage: String?) {
        val row = buildJsonObject {
            put("community_id", communityId)
            put("user_id", userId)
            // Example: "  hi  " is sent as "hi". A null or whitespace-only message leaves
            // join_message out of the row, and the 500 cap applies after trimming.
            joinMessage?.trim()?.takeIf { it.isNotEmpty() }?.let { put("join_message", it.take(500)) }
        }
        // The code sets no status or role, so the row gets whatever the database assigns.
        SupabaseClientHolder.client.from("community_members").insert(row)
    }

    /**
     * Returns the inserted row. The selected columns omit member_count, polls_enabled and
     * tasks_enabled, which the overview queries include.
     */
    suspend fun createCommunity(tenantId: String, name: String, description: String, visibility: String, joinPolicy: String, countywide: Boolean, createdBy: String): Community =
        SupabaseClientHolder.client.from("communities").insert(
            buildJsonObject {
                put("tenant_id", tenantId)
                put("name", name)
                put("description", description)
                put("visibility", visibility)
                put("join_policy", joinPolicy)
                put("countywide", countywide)
                put("created_by", createdBy)
            },
        ) { select(Columns.raw("id,tenant_id,name,description,visibility,join_policy,status,invite_code,logo_path,created_by,countywide")) }
            .decodeList<Community>().first()

    /** Edit a community's editable fields. */
    suspend fun updateCommunity(id: String, name: String, description: String, visibility: String, joinPolicy: String, countywide: Boolean, logoPath: String?) {
        // Every field is written on each call, so a null logoPath clears the stored logo.
        SupabaseClientHolder.client.from("communities").update(
            buildJsonObject {
                put("name", name)
                put("description", description)
                put("visibility", visibility)
                put("join_policy", joinPolicy)
                put("countywide", countywide)
                put("logo_path", logoPath)
            },
        ) { filter { eq("id", id) } }
    }

    /** Calls the delete-account edge function, then signs out. */
    @Throws(RestException::class)
    suspend fun deleteAccount() {
        // signOut runs only if the invoke returns without throwing, so a failed call leaves the
        // session signed in.
        SupabaseClientHolder.client.functions.invoke("delete-account")
        SupabaseClientHolder.client.auth.signOut()
    }
}
