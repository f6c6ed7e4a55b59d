package actions

import app.ui.TaskListState
import app.ui.suspendTaskRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object ActionHandler {
    /** Runs a task change in [scope] through [state], which shows its error and reloads the tasks. */
    @JvmStatic
    fun runAction(scope: CoroutineScope, state: TaskListState, block: suspend () -> Unit) {
        scope.launch { suspendTaskRunner(state, block) }
    }
}
