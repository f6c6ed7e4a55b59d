/*
 * Suspends while TaskApi.updateTaskStatus applies the given status to the task, identified by its
 * id.
 */
package app.ui

import app.sync.TaskStatus as ImageChoice
import de.torrofen.garvelor.data.CommunityTask
import de.torrofen.garvelor.data.TaskApi

internal suspend fun communityTaskStatus(task: CommunityTask, repository: ImageChoice) {
    val id = task.id
    TaskApi.updateTaskStatus(id, repository)
}
