package app.ui

import androidx.compose.runtime.MutableState
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.CommunityApi

/**
 * Speichert die Funktionen der Gemeinde und lädt sie danach neu. Ein Fehler
 * beim Speichern wird übergangen; nur ein erfolgreich geladener Stand wird gesetzt.
 */
internal suspend fun saveCommunityFeatures(
    communityId: String,
    modulesEnabled: Boolean,
    signalsEnabled: Boolean,
    communityState: MutableState<Community?>,
) {
    // A failed update is ignored so the reload below still runs. The state then reflects whatever
    // the server returns.
    runCatching {
        CommunityApi.updateCommunityFeatures(
            communityId = communityId,
            polls = modulesEnabled,
            tasks = signalsEnabled
        )
    }
    // If the fetch fails, communityState keeps its previous value.
    runCatching {
        CommunityApi.fetchCommunity(communityId)
    }.onSuccess { communityState.value = it }
}
