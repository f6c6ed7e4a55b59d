package app.ui

/**
 * Hands block to owner.runTask and suspends until that call returns.
 */
internal suspend fun suspendTaskRunner(owner: TaskListState, block: suspend () -> Unit) {
    owner.runTask(block)
}
