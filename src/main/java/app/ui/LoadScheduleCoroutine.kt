/*
 * Fetches bus departures for one stop and date into an items state.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.sync.Bus
import app.sync.BusStop
import app.sync.DepartureRepository
import java.time.LocalDate

internal suspend fun LoadScheduleCoroutine(
    repository: BusStop,
    date: LocalDate,
    itemsState: MutableState<List<Bus>>,
) {
    // A failed fetch is swallowed, so itemsState keeps its earlier list.
    runCatching { DepartureRepository.departures(repository, date) }
        .onSuccess { itemsState.value = it }
}
