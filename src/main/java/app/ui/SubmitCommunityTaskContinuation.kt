/*
 * Builds a suspend submitter that, for a given TaskApi, returns false when there is no user id and
 * otherwise saves the task through the repository with that id.
 */
package app.ui

import app.data.TaskApi
import de.torrofen.garvelor.data.CommunityTask

fun submitCommunityTask(
    taskState: TaskListState,
    repository: TaskRepository,
    task: CommunityTask,
    forceRefresh: Boolean,
): suspend (TaskApi) -> Boolean = { api ->
    // Without a signed-in user nothing is submitted
    val userId = taskState.userId
    if (userId == null) {
        false
    } else {
        repository.save { submitTask(task, api, userId, forceRefresh) }
    }
}
