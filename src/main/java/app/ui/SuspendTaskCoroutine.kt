package app.ui

/**
 * Runs in the caller's coroutine, so exceptions from execute reach the caller.
 */
internal suspend fun suspendTask(task: SuspendTask) {
    task.execute()
}
