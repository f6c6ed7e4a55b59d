/*
 * Exposes favorites as Compose state, loaded once from the stored preference set.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import app.sync.FileStore

object FavoritesStore {
    val favorites = mutableStateOf<Set<String>>(
        FileStore.prefs.getStringSet("island.favorites", emptySet()) ?: emptySet()
    )
}
