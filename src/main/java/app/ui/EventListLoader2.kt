package app.ui

import de.torrofen.garvelor.data.CityEvent
import de.torrofen.garvelor.data.CityEventRepository
import app.serialization.UiHelpers
import runtime.StateHolder
import app.sync.EventInfo
import N.a0_2
import java.time.LocalDate

internal suspend fun loadLaterEvents(
    anchorDate: a0_2<LocalDate>,
    communityIds: ArrayList<String>,
    cityState: a0_2<List<CityEvent>?>,
    communityState: a0_2<List<EventInfo>>,
    loading: a0_2<Boolean>,
    remindedState: a0_2<List<EventInfo>>,
    selectedState: a0_2<List<EventInfo>>,
) {
    // This mirrors the backward window: from the day after the anchor to 21 days after it.
    val start = anchorDate.value.plusDays(1)
    val end = anchorDate.value.plusDays(21)
    val cityLater = runCatching {
        CityEventRepository.instance.fetchCityEvents(start, end, null)
    }.getOrDefault(emptyList())
    val communityLater = runCatching {
        UiHelpers.loadCommunityEvents(communityIds, start, end)
    }.getOrDefault(emptyList())
    // Existing events come first, so on a repeated id and day the copy already shown is kept.
    val mergedCity = ((cityState.value ?: emptyList()) + cityLater).distinctBy { it.externalId + it.day }
    cityState.value = mergedCity
    val mergedCommunity = (communityState.value + communityLater).distinctBy { it.id }
    communityState.value = mergedCommunity
    // Moving the anchor to the window end lets the next call page forward without overlap.
    anchorDate.value = end
    loading.value = false
    UiHelpers.loadEventCounts(communityState as StateHolder, remindedState as StateHolder)
    UiHelpers.refreshSelectedEvents(communityState as StateHolder, selectedState as StateHolder)
}
