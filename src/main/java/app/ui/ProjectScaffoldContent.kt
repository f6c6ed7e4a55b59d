package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import de.torrofen.garvelor.data.CommunityProject
import kotlinx.coroutines.CoroutineScope

/**
 * The actions of a project's top bar (CommunityProjectContent): "+" sets [newTask] (the task
 * sheet); for those [permissions] let manage it, "⋮" opens the project menu (SlotLambda 0: edit,
 * archive, delete), whose items set [editProject] or [deleteProject].
 */
class ProjectScaffoldContent(
    private val project: CommunityProject,
    private val permissions: TaskPermissions,
    private val newTask: MutableState<Any?>,
    private val menuOpen: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val tasks: TaskListState,
    private val editProject: MutableState<Any?>,
    private val deleteProject: MutableState<Any?>,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(row: RowScope, composer: Composer, changed: Int) = composeWith(composer) {
        IconButton(onClick = { newTask.value = true }) { ThemeTokensPrimary.primaryButtonStyle.invoke(currentComposer, 0) }
        if (permissions.isAdmin || project.createdBy == permissions.userId) Box {
            IconButton(onClick = { menuOpen.value = true }) { ThemeTokensPrimary.primaryTextStyle.invoke(currentComposer, 0) }
            DropdownMenu(expanded = menuOpen.value == true, onDismissRequest = { menuOpen.value = false }) {
                SlotLambda(scope, tasks, project, menuOpen, editProject, deleteProject, 0).invoke(this, currentComposer, 0)
            }
        }
    }
}
