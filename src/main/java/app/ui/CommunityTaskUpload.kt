/*
 * Suspend job that, when invoked, asks TaskApi to delete the held community task by its id.
 */
package app.ui

import de.torrofen.garvelor.data.CommunityTask
import de.torrofen.garvelor.data.TaskApi

class CommunityTaskUpload(private val task: CommunityTask) : suspend () -> Unit {
    override suspend fun invoke() {
        TaskApi.deleteCommunityTask(task.id)
    }
}
