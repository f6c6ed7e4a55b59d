/*
 * Sends the given status for the task's id to TaskApi.updateTaskStatus when invoked as a
 * suspending call.
 */
package app.ui

import app.data.TaskStatus
import de.torrofen.garvelor.data.CommunityTask
import de.torrofen.garvelor.data.TaskApi

class SyncTaskCoroutine(
    val task: CommunityTask,
    val region: TaskStatus,
) : suspend () -> Unit {
    override suspend fun invoke() {
        TaskApi.updateTaskStatus(task.id, region)
    }
}
