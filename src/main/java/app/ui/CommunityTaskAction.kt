/*
 * Deletes the community task with the held task's id through TaskApi each time it is invoked.
 */
package app.ui

import de.torrofen.garvelor.data.CommunityTask
import de.torrofen.garvelor.data.TaskApi

class CommunityTaskAction(
    val task: CommunityTask,
) : suspend () -> Unit {
    override suspend fun invoke() {
        TaskApi.deleteCommunityTask(task.id)
    }
}
