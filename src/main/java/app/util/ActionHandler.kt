package app.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.ActionHandlerUi
import app.sync.TaskStatus
import app.ui.Caption
import app.ui.CommunityProjectCard
import app.ui.TaskListState

/** The task composables that the tenant/group content calls through `app.util.ActionHandler`. */
object ActionHandler {
    /**
     * A group's projects, archived ones faded, each in its card (CommunityProjectCard: progress,
     * the open tasks of [userId]); a tap on a project hands its id to [onSelect] (it opens).
     */
    @Composable
    fun renderTaskList(state: TaskListState, isAdmin: Boolean, userId: String?, onSelect: (String) -> Unit) {
        val projects = state.projects.value
        val tasks = state.tasks.value
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            when {
                // Null until the first load has finished.
                projects == null -> Caption("Aufgaben werden geladen …")
                else -> projects.forEach { project ->
                    val projectTasks = tasks.filter { it.projectId == project.id }
                    val status = if (projectTasks.size == 1) "1 Aufgabe" else "${projectTasks.size} Aufgaben"
                    ActionHandlerUi.CommunityProjectCard(project, { onSelect(project.id) }) {
                        CommunityProjectCard(
                            project, ArrayList<Any?>(projectTasks), projectTasks.count { it.status == TaskStatus.Done },
                            projectTasks.count { it.status != TaskStatus.Done && it.isAssignedTo(userId) }, status,
                        ).Content()
                    }
                }
            }
            state.message.value?.let { Caption(it) }
        }
    }
}
