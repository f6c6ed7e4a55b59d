/*
 * Holds a display-ready community event whose storage paths are turned into public URLs and whose
 * status flags are derived. toEventInfo is the only builder shown, and it maps a CommunityEvent
 * field by field.
 */
package app.sync

import de.torrofen.garvelor.data.CommunityEvent
import java.time.ZonedDateTime

data class EventInfo(
    val id: String,
    val title: String,
    val community: String,
    val logoUrl: String?,
    val starts: ZonedDateTime,
    val ends: ZonedDateTime?,
    val location: String?,
    val description: String,
    val imageUrl: String?,
    val isPublic: Boolean,
    val isCancelled: Boolean,
    val helpersNeeded: Int,
    val createdBy: String?,
    val communityId: String?,
    val commentsEnabled: Boolean,
    val targetTenants: List<String>?,
) {
    /**
     * The community name falls back when it is missing or blank. The logo falls back only when the
     * community or its logoPath is null, so an empty path still builds a URL. startsAt must parse,
     * because the !! throws otherwise, while an unparseable endsAt just gives null. An event
     * counts as public only if its visibility is "public" and it has a publishedAt.
     */
    companion object {
        /**
         * Builds an [EventInfo] from [e], using [fallbackName] and [fallbackLogoUrl]
         * when the event's community has no usable name or logo.
         */
        fun toEventInfo(
            e: CommunityEvent,
            fallbackName: String,
            fallbackLogoUrl: String?,
        ): EventInfo = EventInfo(
            id = e.id,
            title = e.title,
            community = e.community?.name?.takeUnless { it.isBlank() } ?: fallbackName,
            logoUrl = e.community?.logoPath
                ?.let { "${SupabaseClientHolder.url}/storage/v1/object/public/community-logos/$it" }
                ?: fallbackLogoUrl,
            starts = TimeUtils.parse(e.startsAt)!!,
            ends = TimeUtils.parse(e.endsAt),
            location = e.location,
            description = e.description,
            imageUrl = e.imagePath?.let { "${SupabaseClientHolder.url}/storage/v1/object/public/event-photos/$it" },
            isPublic = e.visibility == "public" && e.publishedAt != null,
            isCancelled = e.cancelledAt != null,
            helpersNeeded = e.helpersNeeded,
            createdBy = e.createdBy,
            communityId = e.communityId,
            commentsEnabled = e.commentsEnabled,
            targetTenants = e.targetTenants,
        )
    }
}
