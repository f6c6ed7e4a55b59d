/*
 * Loads calendar data in one suspend pass and writes each result into a MutableState supplied by
 * the caller, so the UI observing those states updates as each step finishes. It clears the error,
 * fetches city events for the range from the selected date to the visible date, loads community
 * events for the same range, passes the community result and two map states to two helpers, and
 * finally loads participations. A failed community load is swallowed, and the later steps still
 * run on the previous result.
 */
package app.ui

import androidx.compose.runtime.MutableState
import de.torrofen.garvelor.data.CityEventRepository
import de.torrofen.garvelor.data.CityEvent
import app.sync.EventInfo
import app.serialization.UiHelpers.loadCommunityEvents
import app.serialization.UiHelpers.loadEventCounts
import app.serialization.UiHelpers.refreshSelectedEvents
import runtime.StateHolder
import java.time.LocalDate

class CalendarLoader(
    private val errorState: MutableState<String?>,
    private val selectedDate: LocalDate,
    private val selectedDateState: MutableState<LocalDate>,
    private val visibleDateState: MutableState<LocalDate>,
    private val appointmentsState: MutableState<List<CityEvent>?>,
    private val communities: List<String>,
    private val resultState: MutableState<List<EventInfo>>,
    private val secondState: MutableState<Map<String, Int>>,
    private val thirdState: MutableState<Map<String, Int>>
)
 {

    suspend operator fun invoke() {

        errorState.value = null
        val from = selectedDateState.value
        val to = visibleDateState.value
        // Gives "feed" only when the selected date is exactly seven days before selectedDate; for
        // example, a selectedDate on the 15th with the selected state on the 8th of the same month
        // gives "feed", and any other gap passes null.
        val visibility = if (selectedDateState.value == selectedDate.minusDays(7)) "feed" else null
        val result = runCatching { CityEventRepository.fetchCityEvents(from, to, visibility) }
            .onSuccess { appointmentsState.value = it }
        // Earlier appointments stay on screen after a failed refresh, so the error text is set
        // only when no list has ever been stored.
        if (result.isFailure && appointmentsState.value == null) {
            errorState.value = "Termine konnten nicht geladen werden."
        }
        // A failure here is discarded: resultState keeps its old value and the helper calls below
        // still run.
        runCatching {
            resultState.value = loadCommunityEvents(communities, selectedDateState.value, visibleDateState.value)
        }
        // Both helpers take resultState, so they must come after the load above.
        refreshSelectedEvents(resultState as StateHolder, secondState as StateHolder)
        loadEventCounts(resultState as StateHolder, thirdState as StateHolder)
        ParticipationRepository.loadParticipations()
    }
}
