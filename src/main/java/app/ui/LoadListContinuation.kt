/*
 * Fills Compose state with departures for one stop on the selected date: any cached list is shown
 * at once, then a fresh fetch replaces it and clears the error.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.sync.BusStop
import app.sync.DepartureRepository
import java.time.LocalDate

class LoadListContinuation(
    private val source: BusStop,
    private val dateState: MutableState<LocalDate>,
    private val listState: MutableState<List<BusDeparture>?>,
    private val errorState: MutableState<String?>,
) {
    suspend fun load() {
        listState.value = DepartureRepository.cached(source, dateState.value)
        runCatching {
            DepartureRepository.departures(source, dateState.value)
        }.onSuccess { departures ->
            listState.value = departures
            errorState.value = null
        }.onFailure { error ->
            if (listState.value == null) {
                errorState.value = error.message
            }
        }
    }
}
