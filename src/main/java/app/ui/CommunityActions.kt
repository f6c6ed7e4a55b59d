/*
 * A two-flag callback that updates the shared community state at once and saves the same flags in
 * a coroutine.
 */
package app.ui

import androidx.compose.runtime.MutableState
import de.torrofen.garvelor.data.Community
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CommunityActions(
    val scope: CoroutineScope,
    val activeCommunity: MutableState<Community?>,
    val community: Community,
    val communityId: String,
) : (Boolean, Boolean) -> Unit {
    // Shows the new settings right away, then stores them in the background.
    override fun invoke(tasksEnabled: Boolean, eventsEnabled: Boolean) {
        // Copies the constructor's community, not the current state value, so each call starts
        // from that same base.
        activeCommunity.value = community.copy(pollsEnabled = tasksEnabled, tasksEnabled = eventsEnabled)
        scope.launch {
            saveCommunityFeatures(communityId, tasksEnabled, eventsEnabled, activeCommunity)
        }
    }
}
