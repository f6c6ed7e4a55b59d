/*
 * Fetches departures for a station, unforced, into listState; a null station or a failed fetch
 * leaves the list untouched.
 */
package app.ui

import de.torrofen.garvelor.data.TenantStation
import N.a0_2
import app.sync.DepartureRepository2

internal suspend fun loadStationList(station: TenantStation?, listState: a0_2<List<Any>>) {
    if (station == null) return
    runCatching { DepartureRepository2.fetchDepartures(station, force = false) }
        .onSuccess { listState.value = it }
}
