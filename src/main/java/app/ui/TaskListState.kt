package app.ui

import androidx.compose.runtime.mutableStateOf
import de.torrofen.garvelor.data.CommunityProject
import de.torrofen.garvelor.data.CommunityTask
import de.torrofen.garvelor.data.TaskApi

/**
 * Projects and tasks of one group, the comment count of each task and the last error. Every change
 * goes through [runTask], which shows a failure in [message] and reloads the lists afterwards.
 */
class TaskListState(val communityId: String) {
    /** Null until the first load finishes. */
    val projects = mutableStateOf<List<CommunityProject>?>(null)

    val tasks = mutableStateOf<List<CommunityTask>>(emptyList())

    /** taskId → number of comments. */
    val counts = mutableStateOf<Map<String, Int>>(emptyMap())

    val message = mutableStateOf<String?>(null)

    /** The signed-in user (SessionStore.userId holds the user id). */
    val userId: String? get() = SessionStore.userId

    suspend fun load() {
        runCatching {
            val loadedProjects = TaskApi.listCommunityProjects(communityId)
            val loadedTasks = TaskApi.listCommunityTasks(communityId)
            // Counts are optional: a failed count load keeps the previous counts.
            counts.value = runCatching { TaskApi.fetchCommentRows(ArrayList(loadedTasks.map { it.id })) }
                .getOrDefault(counts.value)
            tasks.value = loadedTasks
            projects.value = loadedProjects
        }.onFailure { e ->
            if (projects.value == null) projects.value = emptyList()
            message.value = e.message
        }
    }

    /** Runs [block]; on failure its message is shown. The lists are reloaded either way. */
    suspend fun runTask(block: suspend () -> Unit): Boolean {
        val ok = runCatching { block() }.onFailure { message.value = it.message }.isSuccess
        if (ok) message.value = null
        load()
        return ok
    }

    suspend fun execute(block: suspend () -> Unit): Boolean = runTask(block)
}
