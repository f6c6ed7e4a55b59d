/*
 * Joins community loadState for the current user, then reloads the account, shows Events and bumps
 * SessionCounter.
 */
package app.ui

import androidx.compose.runtime.MutableState
import de.torrofen.garvelor.data.CommunityApi
import kotlinx.coroutines.CoroutineScope

class LoadEventsCoroutine(
    val loadState: String,
    val eventId: MutableState<ScreenState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failed join is ignored; the session is refreshed either way.
        runCatching {
            // The !! sits inside runCatching, so a missing user id is swallowed like any join
            // failure.
            CommunityApi.joinCommunity(loadState, SessionStore.currentUserId()!!, null)
        }
        SessionStore.loadAccount()
        eventId.value = ScreenState.Events
        SessionCounter.increment()
    }
}
