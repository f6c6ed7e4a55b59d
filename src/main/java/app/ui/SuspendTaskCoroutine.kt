package app.ui

/**
 * Runs in the caller's coroutine, so exceptions from execute reach the caller.
 */
internal suspend fun suspendTask(task: SuspendTask) {
    task.execute()
}

/** A pending piece of work of the task screens; [execute] runs it. */
fun interface SuspendTask {
    suspend fun execute()
}

typealias PendingItem = SuspendTask
typealias PendingEntry = SuspendTask

/** The launch block that runs a pending task through [suspendTask]. */
class SuspendTaskCoroutine(private val task: SuspendTask) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = suspendTask(task)
}

typealias PendingEntryTask = SuspendTaskCoroutine
