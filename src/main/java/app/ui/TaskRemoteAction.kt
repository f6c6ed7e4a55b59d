/*
 * A suspending action calling TaskApi.removeAssignee with the task id and userId; exceptions
 * propagate uncaught.
 */
package app.ui

import de.torrofen.garvelor.data.CommunityTask
import de.torrofen.garvelor.data.TaskApi

class TaskRemoteAction(
    private val task: CommunityTask,
    private val userId: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        TaskApi.removeAssignee(task.id, userId)
    }
}
