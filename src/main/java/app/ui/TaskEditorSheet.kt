/*
 * Renders the form inside a task create-or-edit sheet, binding every field to state holders owned
 * by the caller, so this class keeps no state of its own. A header offers cancel and save; save
 * builds a TaskSubmitAction from the same holders and the store list, so it works with whatever
 * has been entered by then. The header label and the error line read isSaving and errorMessage, so
 * whoever updates them changes what is shown.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.torrofen.garvelor.data.CommunityTask
import groups.GroupIdentifier
import app.sync.TaskStatus
import de.torrofen.garvelor.data.Member as CommunityMember
import java.time.LocalDate
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * A null task means a new one; it selects the header title and is handed on to TaskSubmitAction.
 */
class TaskEditorSheet(
    val task: CommunityTask?,
    val onDismiss: () -> Unit,
    val isAdmin: Boolean,
    val showMembers: Boolean,
    val scope: GroupIdentifier,
    val onSave: (Any?, Any?) -> Unit,
    val isSaving: MutableState<Boolean>,
    val store: SnapshotStateList<String>,
    val errorMessage: MutableState<String?>,
    val nameState: MutableState<String>,
    val statusState: MutableState<String>,
    val selectedProjectState: MutableState<TaskStatus>,
    val titleState: MutableState<Boolean>,
    val dateState: MutableState<LocalDate>,
    val assigneeState: MutableState<String?>,
    val members: ArrayList<CommunityMember>,
) {
    // Content of the bottom sheet; the receiver scope of the sheet is passed in but not used.
    @Composable
    operator fun invoke(sheetScope: ColumnScope) {
        // Rebuilt only when a key changes. The state holders themselves are passed to TaskSubmitAction, so
        // their values are read at click time, not at composition.
        val onSaveClick = remember(isAdmin, showMembers, task, scope, onSave, onDismiss) {
            {
                // A new action is built per click; assigneeState and members are not among its
                // arguments, while store, also given to the member picker, is.
                TaskSubmitAction(
                    isAdmin, showMembers, store, task, scope, isSaving, errorMessage,
                    nameState, statusState, selectedProjectState, titleState, dateState, onSave, onDismiss,
                ).invoke()
            }
        }
        // The save label shows "…" while isSaving is true.
        SheetHeader(
            if (task == null) "Neue Aufgabe" else "Aufgabe bearbeiten",
            Pair("Abbrechen", onDismiss),
            Pair(if (isSaving.value) "…" else "Sichern", onSaveClick),
        )
        // Padding comes after verticalScroll, so it lies inside the scrolled content rather than
        // around the viewport.
        Column(
            modifier = u.d_2.d(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)),
            verticalArrangement = Arrangement.spacedBy(FormSpacing),
            horizontalAlignment = Z.b_2.v,
        ) {
            FormCard { TaskNameFields(nameState, statusState) }
            // One chip per status; the selected one is the current value of the state.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Z.b_2.s) {
                for (status in TaskStatus.entries) {
                    // Each chip's lambda is remembered per status; a tap writes the state, and
                    // recomposition moves the highlight to that chip.
                    ChoiceChip(
                        status.label,
                        selectedProjectState.value == status,
                        u.weight(u.rowScopeInstance, Modifier),
                        enabled = true,
                        onClick = remember(status) { { selectedProjectState.value = status } },
                    )
                }
            }
            FormCard { TaskDetailFields(titleState, dateState, assigneeState) }
            // When showMembers is false the picker is not composed, but store and the flag still
            // go to TaskSubmitAction.
            if (showMembers) {
                SectionLabel("Zuständig", v2.H.x())
                FormCard(contentPadding = 0.dp) { MemberPicker(members, store) }
                Text(
                    "Mitglieder können offene Aufgaben auch selbst übernehmen.",
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = mutedTextColor(),
                    fontSize = 13.sp,
                )
            }
            // Copied to a local because a MutableState's value cannot be smart-cast to non-null.
            val error = errorMessage.value
            if (error != null) {
                Text(error, color = errorTextColor())
            }
        }
    }
}
