/*
 * Suspend job that, when invoked, creates a community task from a draft and an image name for the
 * held project. It takes the project's own id and its communityId from the CommunityProject given
 * at construction.
 */
package app.ui

import app.sync.TaskDraft
import de.torrofen.garvelor.data.CommunityProject
import de.torrofen.garvelor.data.TaskApi

class CommunityProjectSaveJob(private val project: CommunityProject, private val latest: TaskDraft, private val imageName: String) : suspend () -> Unit {
    override suspend fun invoke() {
        TaskApi.createCommunityTask(
            project.id,
            project.communityId,
            latest,
            imageName,
        )
    }
}
