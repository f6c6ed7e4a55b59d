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

/** [loadStation] as a launchable block (ScreenActionFunction mode 2). */
@Suppress("UNCHECKED_CAST")
class StationLoadCoroutine(
    private val station: TenantStation,
    private val boardState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val hintState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        loadStation(station, boardState as MutableState<List<Train>>, errorState as MutableState<String?>, hintState as MutableState<Boolean>)
}
