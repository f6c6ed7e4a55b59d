package app.ui

import androidx.compose.runtime.MutableState
import app.sync.TaskStatus
import de.torrofen.garvelor.data.CommunityTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The status change of a task card: the argument is the index of the new status in
 * [TaskStatus.all]. [kind] 1 ("Meine Aufgaben") writes a failure into the message state [target];
 * kind 2 (a group's list) runs it through the [TaskListState] [target], which reloads the lists.
 */
class TaskCountAction(
    private val task: CommunityTask,
    private val scope: CoroutineScope,
    private val target: Any?,
    private val kind: Int,
) : (Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(statusIndex: Int) {
        if (kind == 1) {
            val message = target as MutableState<String?>
            scope.launch { message.value = runCatching { communityTaskStatus(task, TaskStatus.all[statusIndex]) }.exceptionOrNull()?.message }
        } else {
            actions.ActionHandler.runAction(scope, target as TaskListState, SyncTaskCoroutine(task, TaskStatus.all[statusIndex]))
        }
    }
}
