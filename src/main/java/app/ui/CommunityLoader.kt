/*
 * Loads one community's data into Compose state holders. Each remote call is wrapped in
 * runCatching, so a failure leaves that state unchanged and the later steps still run. When
 * loadEvents is false, only the community is fetched. Otherwise the loader fetches upcoming events
 * and members, caches a GroupSnapshot, fetches helper counts, then calls fetchEvents, loads
 * participations and refreshes groups and polls, in that order.
 */
package app.ui

import de.torrofen.garvelor.data.Member

import androidx.compose.runtime.MutableState
import app.sync.ProxiedFetcher
import app.sync.EventInfo
import app.sync.FileStore
import app.sync.TimeUtils
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.CommunityApi
import de.torrofen.garvelor.data.GroupSnapshot
import de.torrofen.garvelor.data.TenantRepository

internal class CommunityLoader(
    private val loadEvents: Boolean,
    private val communityId: String,
    private val membership: MemberListController,
    private val polling: EventListController,
    private val communityState: MutableState<Community?>,
    private val eventsState: MutableState<List<EventInfo>?>,
    private val membersState: MutableState<List<Member>?>,
    private val helperCountsState: MutableState<Map<String, Int>>,
    private val sortState: MutableState<Map<String, Int>>,
    private val filterState: MutableState<Boolean>,
) {

    suspend fun load() {
        val communityResult = kotlin.runCatching { CommunityApi.fetchCommunity(communityId) }
        communityResult.onSuccess { community -> communityState.value = community }

        if (!loadEvents) {
            return
        }

        // The window starts at midnight of today in TimeUtils.zone rather than at the current
        // time.
        val from = TimeUtils.today().atStartOfDay(TimeUtils.zone).toOffsetDateTime().toString()
        val eventsResult = kotlin.runCatching { CommunityApi.fetchUpcomingEvents(communityId = communityId, from = from) }
        eventsResult.onSuccess { events ->
            eventsState.value = events.map { event ->
                EventInfo.toEventInfo(event, communityState.value?.name ?: "", communityState.value?.logoUrl)
            }
        }
        val events = eventsResult.getOrNull()

        val membersResult = kotlin.runCatching { CommunityApi.fetchMembers(communityId) }
        membersResult.onSuccess { members -> membersState.value = members }
        val memberList = membersResult.getOrNull()

        // Cache as GroupSnapshot for offline access
        val community = communityState.value
        // The cache is written only when all three values are present, and community is read from
        // state, so it may be one from an earlier load.
        if (events != null && memberList != null && community != null) {
            // For communityId "AbC" this gives "group-abc.json", under a folder ending in "anon"
            // when userIdOrNull returns null.
            val cacheKey = "group-${communityId.lowercase()}"
            val userId = SessionStore.userIdOrNull()
            val snapshot = GroupSnapshot(community, memberList, events)
            runCatching {
                val dir = "${TenantRepository.scopeToCurrentTenant("community")}/${userId?.lowercase() ?: "anon"}"
                FileStore.writeText(dir, "$cacheKey.json", ProxiedFetcher.json.encodeToString(GroupSnapshot.serializer(), snapshot))
            }
        }

        // Fetch helper counts for all events that need helpers in one call
        helperCountsState.value = kotlin.runCatching {
            // The counts are requested for eventsState rather than the local result, so after a
            // failed events fetch they cover whatever list the state already held. Any failure
            // yields an empty map.
            val currentEvents = eventsState.value ?: emptyList()
            val eventIdsNeedingHelpers = currentEvents.filter { it.helpersNeeded > 0 }.map { it.id }
            CommunityApi.fetchHelperCounts(eventIdsNeedingHelpers)
        }.getOrDefault(emptyMap())

        fetchEvents(eventsState, sortState, filterState)
        ParticipationRepository.loadParticipations()

        if (membership.groupRaw != null) {
            membership.syncGroups()
        }

        if (polling.pollsRaw != null) {
            polling.refreshPolls()
        }
    }

}
