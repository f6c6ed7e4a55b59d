/*
 * Mirrors the forward loader but reaches three weeks back from the anchor date. refreshEventList
 * fetches city and community events for that window and puts them ahead of the current lists. It
 * records sourceName in sourceState, then recomputes reminder counts and the selection from the
 * merged community list. EventListRefresher supplies it as a coroutine body.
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

internal suspend fun refreshEventList(
    sourceName: String?,
    anchorDate: a0_2<LocalDate>,
    communityIds: ArrayList<String>,
    cityState: a0_2<List<CityEvent>?>,
    communityState: a0_2<List<EventInfo>>,
    loading: a0_2<Boolean>,
    sourceState: a0_2<String?>,
    remindedState: a0_2<List<EventInfo>>,
    selectedState: a0_2<List<EventInfo>>,
) {
    // For anchor day D the window runs from D-21 to D-1, ending the day before the anchor.
    val end = anchorDate.value.minusDays(1)
    val start = anchorDate.value.minusDays(21)
    val cityPast = runCatching {
        CityEventRepository.instance.fetchCityEvents(start, end, null)
    }.getOrNull()
    val communityPast = runCatching {
        UiHelpers.loadCommunityEvents(communityIds, start, end)
    }.getOrNull()
    // Fetched entries are placed first, so on a duplicate key the newly fetched copy is kept
    // rather than the one already held.
    val mergedCity = ((cityPast ?: emptyList()) + (cityState.value ?: emptyList())).distinctBy { it.externalId + it.day }
    cityState.value = mergedCity
    val mergedCommunity = ((communityPast ?: emptyList()) + communityState.value).distinctBy { it.id }
    communityState.value = mergedCommunity
    // Only when both sources answered does the anchor step back to D-21; a partial failure leaves
    // it unchanged, so the same window is retried.
    if (cityPast != null && communityPast != null) {
        anchorDate.value = start
    }
    loading.value = false
    // sourceName is stored after loading clears, even when both fetches failed.
    sourceState.value = sourceName
    UiHelpers.loadEventCounts(communityState as StateHolder, remindedState as StateHolder)
    UiHelpers.refreshSelectedEvents(communityState as StateHolder, selectedState as StateHolder)
}

/** [refreshEventList] as the coroutine that [FindFirstAction] launches. */
@Suppress("UNCHECKED_CAST")
class EventListRefresher(
    private val sourceName: String?,
    private val anchorDate: a0_2<*>,
    private val communityIds: ArrayList<*>,
    private val cityState: a0_2<*>,
    private val communityState: a0_2<*>,
    private val loading: a0_2<*>,
    private val sourceState: a0_2<*>,
    private val remindedState: a0_2<*>,
    private val selectedState: a0_2<*>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        refreshEventList(
            sourceName, anchorDate as a0_2<LocalDate>, communityIds as ArrayList<String>, cityState as a0_2<List<CityEvent>?>,
            communityState as a0_2<List<EventInfo>>, loading as a0_2<Boolean>, sourceState as a0_2<String?>,
            remindedState as a0_2<List<EventInfo>>, selectedState as a0_2<List<EventInfo>>,
        )
    }
}
