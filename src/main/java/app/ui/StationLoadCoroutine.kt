package app.ui

import androidx.compose.runtime.MutableState
import de.torrofen.garvelor.data.TenantStation

/**
 * Passes every argument straight through to loadTenantData, fixing fetchFn to true.
 */
internal suspend fun loadStation(
    station: TenantStation,
    boardState: MutableState<List<Departure>>,
    errorState: MutableState<String?>,
    hintState: MutableState<Boolean>,
) = loadTenantData(station, boardState, errorState, hintState, fetchFn = true)
