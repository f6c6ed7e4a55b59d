package tasks

import app.ui.TaskListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] in [scope] through [progress]: a failure shows as its message, then the lists reload. */
fun launchTracked(scope: CoroutineScope, progress: TaskListState, block: suspend () -> Unit): Job =
    scope.launch { progress.runTask(block) }
