package screens

import app.sync.EventInfo
import app.ui.refreshParticipation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object ComposableLambdaFactory {
    /**
     * Saves the own answer to [event] ("going", "maybe", "declined", or null to withdraw it) and
     * whether one helps, then calls [onDone].
     */
    fun setRsvp(scope: CoroutineScope, onDone: () -> Unit, event: EventInfo, status: String?, helping: Boolean) {
        scope.launch { refreshParticipation(event, status, helping, onDone) }
    }
}
