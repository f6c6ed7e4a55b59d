/*
 * Suspending wrapper for a single TaskApi.updateCommunityTask call, passing the stored task,
 * draft, city and notify flag through unchanged.
 */
package app.ui

import app.sync.TaskDraft
import de.torrofen.garvelor.data.CommunityTask
import de.torrofen.garvelor.data.TaskApi

// Saves the given community task through TaskApi.
class SaveTaskCoroutine(
    private val task: CommunityTask,
    private val repository: TaskDraft,
    private val city: String,
    private val notify: Boolean
) {
    suspend operator fun invoke() {
        TaskApi.updateCommunityTask(task, repository, city, notify)
    }
}
