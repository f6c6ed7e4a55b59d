/*
 * Wraps one task in a padded card and keeps two flags per item: whether its menu is open and
 * whether the delete question is showing. The card gets callbacks that turn a done tick into a
 * status index and pass editing on only when it is allowed. It also gets the delete flag, and the
 * dialog below shows while that flag is true. A second overload runs the composable inside a
 * Composer that the caller passes by hand.
 */
package app.tasks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sync.TaskStatus
import app.ui.CommunityTaskCard
import app.ui.GarvelorCard
import app.ui.GroupContent
import app.ui.SessionStore
import app.ui.TaskPermissions
import app.ui.runWithComposer
import de.torrofen.garvelor.data.CommunityTask

/**
 * A task of a group list or of "Meine Aufgaben" in its card. [onStatus] gets the index of the new
 * status in [TaskStatus.all]; without [onEdit] the card offers no editing. Deleting asks first.
 */
@Composable
fun CommunityTaskItem(
    task: CommunityTask,
    permissions: TaskPermissions,
    commentCount: Int,
    onStatus: (Int) -> Unit,
    onClaim: () -> Unit,
    onRelease: () -> Unit,
    onEdit: (() -> Unit)?,
    onDelete: () -> Unit,
    onOpenComments: () -> Unit,
    caption: String?,
) {
    // Both flags are remembered per call site, so each task item keeps its own menu and dialog
    // state across recompositions.
    val menuOpen = remember { mutableStateOf(false) }
    val confirmDelete = remember { mutableStateOf(false) }
    Box(Modifier.padding(horizontal = 16.dp, vertical = 6.dp)) {
        GarvelorCard {
            // Managing needs both an onEdit and a permission match. The tick maps false to index 0
            // (Open) and true to index 2 (Done) of TaskStatus.all, so unticking an InProgress task
            // sets it to Open.
            CommunityTaskCard(
                task = task,
                canManage = onEdit != null && permissions.matchesTask(task),
                onSetDone = { done -> onStatus(TaskStatus.all.indexOf(if (done) TaskStatus.Done else TaskStatus.Open)) },
                isDone = task.status == TaskStatus.Done,
                isAssignedToMe = task.isAssignedTo(permissions.userId),
                caption = caption,
                menuOpen = menuOpen,
                onEdit = { onEdit?.invoke() },
                session = SessionStore,
                onUnassign = onRelease,
                confirmDelete = confirmDelete,
                onClaim = onClaim,
                commentCount = commentCount,
                onOpenComments = onOpenComments,
            )
        }
    }
    if (confirmDelete.value) {
        // Dismissing clears the flag. The confirm part receives onDelete and the flag, while the
        // dismiss part receives only the flag.
        AlertDialog(
            onDismissRequest = { confirmDelete.value = false },
            title = { Text("Aufgabe löschen?") },
            text = { Text(task.title) },
            confirmButton = { GroupContent(onDelete, confirmDelete, 1).invoke(currentComposer, 0) },
            dismissButton = { app.ui.ScreenContent(confirmDelete, 2).invoke(currentComposer, 0) },
        )
    }
}

/** CommunityTaskItem with the composer of a decompiled caller. */
fun CommunityTaskItem(
    task: CommunityTask,
    permissions: TaskPermissions,
    commentCount: Int,
    onStatus: (Int) -> Unit,
    onClaim: () -> Unit,
    onRelease: () -> Unit,
    onEdit: (() -> Unit)?,
    onDelete: () -> Unit,
    onOpenComments: () -> Unit,
    caption: String?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    // Only the composer is used; changed and default do not reach the composable.
    runWithComposer(composer) {
        CommunityTaskItem(task, permissions, commentCount, onStatus, onClaim, onRelease, onEdit, onDelete, onOpenComments, caption)
    }
}
