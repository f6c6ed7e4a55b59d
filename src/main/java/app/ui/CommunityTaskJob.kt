/*
 * Suspendable job that removes the given tag as assignee from the community task through TaskApi.
 */
package app.ui

import de.torrofen.garvelor.data.CommunityTask
import de.torrofen.garvelor.data.TaskApi

class CommunityTaskJob(private val task: CommunityTask, private val tag: String) : suspend () -> Unit {
    override suspend fun invoke() {
    TaskApi.removeAssignee(task.id, tag)
}
}
