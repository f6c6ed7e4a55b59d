package app.ui

import androidx.compose.runtime.MutableState
import app.sync.ProxiedFetcher
import app.sync.FileStore
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.CommunityApi
import de.torrofen.garvelor.data.TenantRepository
import kotlinx.serialization.builtins.ListSerializer
import java.util.Locale

// Lädt die Gruppen (Communities) des aktuellen Mandanten und cacht sie danach als CACHE_KEY unter
// scopeToCurrentTenant("community")/<Nutzer-ID|anon>; bei einem Fehler wird errorMessage nur
// gesetzt, wenn noch keine Gruppen vorliegen.
private val CACHE_KEY = "communities.json"

internal suspend fun loadCommunities(
    communities: MutableState<List<Community>?>,
    errorMessage: MutableState<String?>,
) {
    // The tenant lookup and the fetch share one runCatching, so a failure in either goes to
    // onFailure and leaves the shown list as it is.
    runCatching {
        val tenant = TenantRepository.fetchCurrentTenant()
        CommunityApi.fetchFeaturedCommunities(tenant.id)
    }
        .onSuccess { list ->
            communities.value = list
            errorMessage.value = null
            val userId = SessionStore.currentUserId()
            // Fehler beim Schreiben des Caches werden ignoriert.
            runCatching {
                // The user ID is lowercased with Locale.ROOT so the folder name does not depend on
                // device locale; a signed-out user uses the shared "anon" folder.
                val directory = TenantRepository.scopeToCurrentTenant("community") + "/" +
                    (userId?.lowercase(Locale.ROOT) ?: "anon")
                FileStore.writeText(
                    directory,
                    CACHE_KEY,
                    ProxiedFetcher.json.encodeToString(ListSerializer(Community.serializer()), list),
                )
            }
        }
        .onFailure {
            // Any list already shown, even an empty one, suppresses the error text.
            if (communities.value == null) errorMessage.value = "Gruppen konnten nicht geladen werden."
        }
}
