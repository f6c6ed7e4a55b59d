package app.ui

import androidx.compose.runtime.MutableState
import de.torrofen.garvelor.data.CommunityRepository

/**
 * Lädt den Kalender-Token der aktuellen Gemeinde. Ohne Gemeinde bleibt der
 * Zustand unverändert, bei einem Fehler wird null gesetzt.
 */
internal suspend fun loadCalendarToken(
    tokenState: MutableState<String?>,
) {
    // Without a community the earlier token stays as it is.
    val communityId = AccountRepository.getCommunityId() ?: return
    // Any failure replaces the earlier token with null.
    tokenState.value = runCatching {
        return@runCatching CommunityRepository.getOrCreateCalendarToken(communityId)
    }.getOrNull()
}
