package app.ui

import androidx.compose.runtime.MutableState
import app.sync.ContentSync
import app.sync.ProxiedFetcher
import app.sync.WasteSelection
import de.torrofen.garvelor.data.TenantRepository
import de.torrofen.garvelor.data.WasteStreets
import kotlinx.coroutines.CoroutineScope

/**
 * ActionDispatcher kind 4: fetches the municipality's content files again and puts the synced
 * street list into [streets]; a [selection] whose street is gone is cleared. [success] turns true,
 * or [error] gets the failure.
 */
@Suppress("UNCHECKED_CAST")
class SaveStreetsSuspend(
    private val success: MutableState<*>,
    private val error: MutableState<*>,
    private val selection: MutableState<*>,
    private val streets: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            ContentSync.syncContent(TenantRepository.currentSlug())
            val text = ContentSync.cacheFile("abfuhr-strassen") ?: error("Keine Straßenliste vorhanden")
            ProxiedFetcher.json.decodeFromString(WasteStreets.serializer(), text).streets
        }.onSuccess { list ->
            (streets as MutableState<Any?>).value = list
            val selected = selection.value as WasteSelection?
            if (selected != null && list.none { it.id == selected.street }) {
                (selection as MutableState<Any?>).value = null
            }
            (success as MutableState<Any?>).value = true
        }.onFailure { (error as MutableState<Any?>).value = it.message }
    }
}
