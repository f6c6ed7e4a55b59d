package app.common

import androidx.compose.runtime.MutableState
import app.sync.EventInfo
import app.sync.TimeUtils
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.CommunityApi

/** Pages through a group's past events ("Frühere Termine"), newest first. */
object DataLoader {
    /** Past events fetched per page. */
    const val PAGE_SIZE = 20L

    /**
     * Loads the page after the [offset] past events already in [listState] and appends it; while
     * it loads, [loadingState] is true. A page shorter than [PAGE_SIZE] was the last: [doneState]
     * becomes true and [moreVisibleState] false. A failed fetch keeps the list as it is. The last
     * three states belong to the same screen and are left as they are.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun load(
        loadingState: MutableState<Any?>,
        doneState: MutableState<Any?>,
        communityId: String,
        communityState: MutableState<Any?>,
        listState: MutableState<Any?>,
        moreVisibleState: MutableState<Any?>,
        selectedState: MutableState<Any?>,
        membersState: MutableState<Any?>,
        filterState: MutableState<Any?>,
        offset: Long,
    ) {
        loadingState.value = true
        val community = communityState.value as Community?
        // Events from today on are the upcoming ones; everything before is past.
        val before = TimeUtils.today().atStartOfDay(TimeUtils.zone).toOffsetDateTime().toString()
        runCatching { CommunityApi.fetchPastEvents(communityId, before, offset, PAGE_SIZE) }
            .onSuccess { events ->
                val infos = events.map { EventInfo.toEventInfo(it, community?.name ?: "", community?.logoUrl) }
                listState.value = ((listState.value as List<EventInfo>?) ?: emptyList()) + infos
                if (events.size < PAGE_SIZE) {
                    doneState.value = true
                    moreVisibleState.value = false
                }
            }
        loadingState.value = false
    }
}
