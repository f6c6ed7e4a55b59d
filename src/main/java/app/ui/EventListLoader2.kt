/*
 * Extends the event lists three weeks past the anchor date. loadLaterEvents fetches city and
 * community events for that window and appends them to the shared state holders. It then advances
 * the anchor, clears the loading flag and recomputes reminders and selection. EventListLoader2
 * wraps it as a coroutine body.
 */
package app.ui

import de.torrofen.garvelor.data.CityEvent
import de.torrofen.garvelor.data.CityEventRepository
import app.serialization.UiHelpers
import runtime.StateHolder
import app.sync.EventInfo
import N.a0_2
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadLaterEvents(
    anchorDate: a0_2<LocalDate>,
    communityIds: ArrayList<String>,
    cityState: a0_2<List<CityEvent>?>,
    communityState: a0_2<List<EventInfo>>,
    loading: a0_2<Boolean>,
    remindedState: a0_2<List<EventInfo>>,
    selectedState: a0_2<List<EventInfo>>,
) {
    // For anchor day D the window runs from D+1 to D+21.
    val start = anchorDate.value.plusDays(1)
    val end = anchorDate.value.plusDays(21)
    // A failure becomes null, so one failed source still lets the other merge.
    val cityLater = runCatching {
        CityEventRepository.instance.fetchCityEvents(start, end, null)
    }.getOrNull()
    val communityLater = runCatching {
        UiHelpers.loadCommunityEvents(communityIds, start, end)
    }.getOrNull()
    // Existing entries come first, so on a duplicate key the one already held is kept.
    val mergedCity = ((cityState.value ?: emptyList()) + (cityLater ?: emptyList())).distinctBy { it.externalId + it.day }
    cityState.value = mergedCity
    val mergedCommunity = (communityState.value + (communityLater ?: emptyList())).distinctBy { it.id }
    communityState.value = mergedCommunity
    // The anchor moves to D+21 only if both fetches succeeded; otherwise the next call requests
    // the same window again.
    if (cityLater != null && communityLater != null) {
        anchorDate.value = end
    }
    loading.value = false
    // Both recomputations read the merged community list, so they must run after it is written
    // above.
    UiHelpers.loadEventCounts(communityState as StateHolder, remindedState as StateHolder)
    UiHelpers.refreshSelectedEvents(communityState as StateHolder, selectedState as StateHolder)
}

/** [loadLaterEvents] as the coroutine that [RecentDateCheckCoroutine] launches. */
@Suppress("UNCHECKED_CAST")
class EventListLoader2(
    private val anchorDate: a0_2<*>,
    private val communityIds: ArrayList<*>,
    private val cityState: a0_2<*>,
    private val communityState: a0_2<*>,
    private val loading: a0_2<*>,
    private val remindedState: a0_2<*>,
    private val selectedState: a0_2<*>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The casts are unchecked, so a holder of the wrong type fails only where its value is used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        loadLaterEvents(
            anchorDate as a0_2<LocalDate>, communityIds as ArrayList<String>, cityState as a0_2<List<CityEvent>?>,
            communityState as a0_2<List<EventInfo>>, loading as a0_2<Boolean>,
            remindedState as a0_2<List<EventInfo>>, selectedState as a0_2<List<EventInfo>>,
        )
    }
}
