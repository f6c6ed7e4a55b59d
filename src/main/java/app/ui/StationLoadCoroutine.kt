package app.ui

import androidx.compose.runtime.MutableState
import app.serialization.UiHelpers
import app.sync.Train
import de.torrofen.garvelor.data.TenantStation

/**
 * Hands the arguments on to loadTenantData by name (hintState is its loading flag), with refresh
 * set to true.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun loadStation(
    station: TenantStation,
    boardState: MutableState<List<Train>>,
    errorState: MutableState<String?>,
    hintState: MutableState<Boolean>,
) = UiHelpers.loadTenantData(station, loadingState = hintState as MutableState<Any?>, departuresState = boardState as MutableState<Any?>, errorState = errorState as MutableState<Any?>, refresh = true)
