package actions

import app.ui.RefreshContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** "Abmelden" on the account screen (CommunityContent 3): signs the user out in [scope]. */
class SessionAction(private val kind: Int, private val scope: CoroutineScope) : () -> Unit {
    override fun invoke() {
        scope.launch { RefreshContinuation().refresh() }
    }
}
