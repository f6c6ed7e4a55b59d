/*
 * Calls TaskApi.syncAssignees with the task's id, an empty list, a one-element list of assigneeId,
 * and assigneeId itself.
 */
package app.ui

import de.torrofen.garvelor.data.CommunityTask
import de.torrofen.garvelor.data.TaskApi

class SyncProjectCoroutine(
    val task: CommunityTask,
    val assigneeId: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        TaskApi.syncAssignees(
            task.id,
            emptyList(),
            listOf(assigneeId),
            assigneeId
        )
    }
}
