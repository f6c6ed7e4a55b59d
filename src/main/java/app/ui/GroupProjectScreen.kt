/*
 * Shows one community project in place of its group: the top bar, the project's tasks (optionally
 * only the user's own), and the sheets and dialogs opened from them. Seven remembered untyped
 * states are handed to CommunityProjectContent and CommunityProjectContent2, which set them. The
 * screen then reads those same states to decide which sheet or dialog to draw. GroupTaskSheet keys
 * its form state to the task being edited and sends saving through communityProjectSync for a new
 * task or tasks.runTask for an existing one. It also shows a date picker while its picker state is
 * set.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.components.ActionHandlerUi
import app.serialization.UiHelpers
import app.sync.TaskDraft
import app.sync.TaskStatus
import de.torrofen.garvelor.data.CommunityProject
import de.torrofen.garvelor.data.CommunityTask
import de.torrofen.garvelor.data.Member
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * A project picked on the group's tasks tab, in place of the group: the top bar (back, "+", the
 * project menu), its tasks by status, "Alle" or "Meine" (their cards claim, give back, complete),
 * the task sheet, a task's comments, the project's edit sheet and its delete question.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun GroupProjectScreen(project: CommunityProject, tasks: TaskListState, isAdmin: Boolean, members: List<Member>, scope: CoroutineScope, onBack: () -> Unit) {
    // The user id may be null; permissions and the "Meine" filter are both built from it as it is.
    val userId = SessionStore.currentUserId()
    val permissions = TaskPermissions(userId, isAdmin)
    // The states are typed Any? so the generic content lambdas can write them. The checks below
    // use == true, so any non-Boolean value reads as off.
    val newTask = remember { mutableStateOf<Any?>(false) }
    val menuOpen = remember { mutableStateOf<Any?>(false) }
    val editProject = remember { mutableStateOf<Any?>(false) }
    val deleteProject = remember { mutableStateOf<Any?>(false) }
    val mine = remember { mutableStateOf<Any?>(false) }
    val editTask = remember { mutableStateOf<Any?>(null) }
    val commentsTask = remember { mutableStateOf<Any?>(null) }
    Column(Modifier.fillMaxSize()) {
        CommunityProjectContent(project, onBack, permissions, newTask, menuOpen, scope, tasks, editProject, deleteProject).invoke(currentComposer, 0)
        // The list is recomputed on every recomposition from tasks.tasks. It keeps only this
        // project's tasks and, when mine is true, only tasks assigned to userId.
        val shown = tasks.tasks.value.filter { it.projectId == project.id && (mine.value != true || it.isAssignedTo(userId)) }
        LazyColumn(Modifier.fillMaxSize()) {
            // The casts are unchecked and only change the static type; below, the same states are
            // read back as CommunityTask. The filtered tasks are passed as a fresh ArrayList.
            CommunityProjectContent2(
                mine, editTask as MutableState<String>, commentsTask as MutableState<Boolean>, scope, permissions, tasks, project, ArrayList(shown),
            ).invoke(this)
        }
    }
    // A new task is created when newTask is true; an edit happens when editTask holds a task. If
    // both are set, the edit wins because the task is non-null. Dismissing clears both.
    if (newTask.value == true || editTask.value != null) {
        GroupTaskSheet(editTask.value as CommunityTask?, project, tasks, isAdmin, members, scope) { newTask.value = false; editTask.value = null }
    }
    (commentsTask.value as? CommunityTask)?.let { task ->
        UiHelpers.eventDetailsDialog(task.title, TaskId(task.id), true, { commentsTask.value = null; scope.launch { tasks.load() } }, currentComposer, 0)
    }
    // The edit sheet closes by resetting its own flag.
    if (editProject.value == true) GroupProjectDialog(tasks, scope, project) { editProject.value = false }
    // The confirm action is ComposeActionLambda kind 2 over the project and the task list; the
    // dismiss paths clear deleteProject.
    if (deleteProject.value == true) AlertDialog(
        onDismissRequest = { deleteProject.value = false },
        title = { ThemeTokensPrimary.cardFooterStyle.invoke(currentComposer, 0) },
        text = { ThemeTokensPrimary.listItemStyle.invoke(currentComposer, 0) },
        confirmButton = { ComposeActionLambda(scope, tasks, project, deleteProject, 2).invoke(currentComposer, 0) },
        dismissButton = { ScreenContent(deleteProject, 2).invoke(currentComposer, 0) },
    )
}

/** The form of a task of [project]: [task] null creates one. The lists reload after it. */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GroupTaskSheet(task: CommunityTask?, project: CommunityProject, tasks: TaskListState, isAdmin: Boolean, members: List<Member>, scope: CoroutineScope, onDismiss: () -> Unit) {
    // Without a signed-in user, nothing is drawn and onDismiss is not called, so the caller's open
    // state stays as it is.
    val userId = SessionStore.currentUserId() ?: return
    // For a null task the draft goes to communityProjectSync with the user's permissions;
    // otherwise SaveTaskCoroutine runs inside tasks.runTask. Either way the result is a Boolean.
    val save: suspend (TaskDraft) -> Boolean = { draft ->
        if (task == null) communityProjectSync(TaskPermissions(userId, isAdmin), tasks, project, draft) as Boolean
        else tasks.runTask { SaveTaskCoroutine(task, draft, userId, isAdmin)() }
    }
    // Each remember is keyed by task, so switching to another task resets every field. A new task
    // starts with an empty title.
    val title = remember(task) { mutableStateOf(task?.title.orEmpty()) }
    // The due date defaults to today when the task has none, and its separate switch starts off.
    val due = remember(task) { mutableStateOf(task?.dueLocalDate ?: LocalDate.now()) }
    // A non-null value opens the date picker below.
    val picker = remember(task) { mutableStateOf<String?>(null) }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        // The sheet saves only while [title] holds text; with isAdmin it offers the member picker.
        TaskEditorSheet(
            task, onDismiss, title.value.isNotBlank(), isAdmin, scope, save as (Any?, Any?) -> Unit, remember(task) { mutableStateOf(false) },
            remember(task) { mutableStateListOf(*task?.assignees.orEmpty().map { it.userId }.toTypedArray()) },
            remember(task) { mutableStateOf<String?>(null) }, title, remember(task) { mutableStateOf(task?.rawDescription.orEmpty()) },
            remember(task) { mutableStateOf(task?.status ?: TaskStatus.Open) }, remember(task) { mutableStateOf(task?.dueLocalDate != null) },
            due, picker, ArrayList(members),
        ).invoke(this)
    }
    // Choosing a date stores it in due and closes the picker; dismissing only closes it and keeps
    // the old date.
    if (picker.value != null) ActionHandlerUi.DatePickerDialog(due.value, { picker.value = null }) { due.value = it; picker.value = null }
}
