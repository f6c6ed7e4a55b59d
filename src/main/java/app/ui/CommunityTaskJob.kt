package app.ui

import de.torrofen.garvelor.data.CommunityTask
import de.torrofen.garvelor.data.TaskApi

private suspend fun communityTaskJob(task: CommunityTask, tag: String) {
    // Nothing here catches a failure from removing the assignee.
    TaskApi.removeAssignee(task.id, tag)
}
