package app.ui

import androidx.compose.runtime.MutableState
import app.sync.ContentSync
import app.sync.ProxiedFetcher
import app.sync.WasteSelection
import de.torrofen.garvelor.data.TenantRepository
import de.torrofen.garvelor.data.WasteStreets

/** The street list of the waste settings (ActionDispatcher kind 4 through [saveStreets]). */
object ScrollToValueCoroutine {
    /**
     * Fetches the municipality's content files again and puts the synced street list into
     * [streets]; a [selection] whose street is gone is cleared. [success] turns true, or [errorState]
     * gets the failure.
     */
    suspend fun saveAll(success: MutableState<Any?>, errorState: MutableState<Any?>, selection: MutableState<Any?>, streets: MutableState<Any?>) {
        runCatching {
            ContentSync.syncContent(TenantRepository.currentSlug())
            val text = ContentSync.cacheFile("abfuhr-strassen") ?: error("Keine Straßenliste vorhanden")
            ProxiedFetcher.json.decodeFromString(WasteStreets.serializer(), text).streets
        }.onSuccess { list ->
            streets.value = list
            val selected = selection.value as WasteSelection?
            if (selected != null && list.none { it.id == selected.street }) {
                selection.value = null
            }
            success.value = true
        }.onFailure { errorState.value = it.message }
    }
}
