package app.ui

import androidx.compose.runtime.MutableState
import de.torrofen.garvelor.data.CommunityApi

/** Lädt die Liste zu [placeId] in [listState]; schlägt das Laden fehl, wird eine leere Liste gesetzt. */
class PlaceTaskLoader(
    private val placeId: String,
    private val listState: MutableState<List<Any?>>,
) {
    suspend fun load() {
        // Any exception from the fetch leaves an empty list instead of reaching the caller.
        listState.value = runCatching {
            CommunityApi.fetchHeaderImages(placeId)
        }.getOrDefault(emptyList())
    }
}
