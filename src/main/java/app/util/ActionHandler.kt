package app.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.Caption
import app.ui.TaskListState
import app.ui.TaskPermissions

/** The task composables that the tenant/group content calls through `app.util.ActionHandler`. */
object ActionHandler {
    /**
     * A group's tasks, one titled list per project that is not archived. [isAdmin] and [userId]
     * decide which tasks show as editable; a tap on a project hands its id to [onSelect] (it opens).
     */
    @Composable
    fun renderTaskList(state: TaskListState, isAdmin: Boolean, userId: String?, onSelect: (String) -> Unit) {
        val projects = state.projects.value
        val tasks = state.tasks.value
        val permissions = TaskPermissions(userId, isAdmin)
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            when {
                // Null until the first load has finished.
                projects == null -> Caption("Aufgaben werden geladen …")
                else -> projects.filter { !it.isArchived }.forEach { project ->
                    app.tasks.ActionHandler.Handle(
                        project.title,
                        state,
                        ArrayList(tasks.filter { it.projectId == project.id }),
                        permissions,
                    ) { onSelect(project.id) }
                }
            }
            state.message.value?.let { Caption(it) }
        }
    }
}
