/*
 * Loads upcoming waste collections for a selection into a list state.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.sync.WasteSelection
import de.torrofen.garvelor.data.WasteCalendar
import de.torrofen.garvelor.data.WasteCollection

private suspend fun LoadEventListCoroutine(source: WasteSelection?, listState: MutableState<List<WasteCollection>>) {
    if (source == null) return
    // On failure the exception is dropped and listState keeps its previous value.
    runCatching { WasteCalendar.fetchUpcoming(source) }
        .onSuccess { listState.value = it }
}
