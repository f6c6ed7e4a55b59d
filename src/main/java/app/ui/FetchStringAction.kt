package app.ui

import androidx.compose.runtime.MutableState
import de.torrofen.garvelor.data.CommunityApi

/**
 * Lädt den Kalender-Token der aktuellen Gemeinde. Ohne Gemeinde bleibt der
 * Zustand unverändert, bei einem Fehler wird null gesetzt.
 */
internal suspend fun loadCalendarToken(
    tokenState: MutableState<String?>,
) {
    // Signed out, the earlier token stays as it is.
    val userId = SessionStore.userIdOrNull() ?: return
    // Any failure replaces the earlier token with null.
    tokenState.value = runCatching {
        return@runCatching CommunityApi.getOrCreateCalendarToken(userId)
    }.getOrNull()
}
