/*
 * GroupEventEditor builds a form state for each field of an optional event, each remembered under
 * that event so another event starts a fresh form, and hands them in order to EventEditSheet;
 * picker.value then picks which date or time dialog shows, and for an existing event
 * CancelEventDialog can be raised through cancelDialog. GroupEventDetails shows the same event in
 * a bottom sheet with an edit menu and composes GroupEventEditor next to it while showEditor is
 * set. The poll and project dialogs wrap their save calls as suspend functions of the shape their
 * sheets take.
 */
package app.ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.components.ActionHandlerUi
import app.serialization.UiHelpers
import app.sync.EventInfo
import app.sync.PollDraft
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.CommunityApi
import de.torrofen.garvelor.data.CommunityProject
import de.torrofen.garvelor.data.HeaderImage
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate
import java.time.LocalTime

// The group detail's sheets: the "+" dialogs for an event and a poll, and the details of a
// tapped event. Each is shown while its state is set and closes by resetting it.

/**
 * The event form of [community]: [event] null creates one. The group reloads when it closes. A
 * picked photo and a picked start go through UiCallback cases 1 and 3.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun GroupEventEditor(event: EventInfo?, community: Community, scope: CoroutineScope, onDismiss: () -> Unit) {
    // Without a signed-in user id the editor composes nothing and returns at once.
    SessionStore.currentUserId() ?: return
    val context = LocalContext.current
    val imageState = remember(event) { mutableStateOf<ByteArray?>(null) }
    val photosState = remember(community.id) { mutableStateOf<List<HeaderImage>>(emptyList()) }
    // Header images are fetched once per community id, and a failed fetch gives an empty list.
    LaunchedEffect(community.id) {
        photosState.value = runCatching { CommunityApi.fetchHeaderImages(community.id) }.getOrDefault(emptyList())
    }
    // Keeps the part after the first "/event-photos/", so "x/event-photos/a.jpg" gives "a.jpg"; a
    // URL without that segment is kept whole.
    val photoUrl = remember(event) { mutableStateOf(event?.imageUrl?.substringAfter("/event-photos/")) }
    val photoLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), UiCallback(1, context, imageState, photoUrl) as (Uri?) -> Unit)
    val start = event?.starts
    // A new event defaults to today from 18:00 to 20:00. An existing one keeps its start, but only
    // the time of day of its end is taken, so the end's date is dropped.
    val day = remember(event) { mutableStateOf(start?.toLocalDate() ?: LocalDate.now()) }
    val begin = remember(event) { mutableStateOf(start?.toLocalTime() ?: LocalTime.of(18, 0)) }
    val end = remember(event) { mutableStateOf(event?.ends?.toLocalTime() ?: LocalTime.of(20, 0)) }
    val picker = remember(event) { mutableStateOf<String?>(null) }
    val cancelDialog = remember(event) { mutableStateOf(false) }
    // The arguments are positional and must follow EventEditSheet's parameter order. The remember
    // calls inside this list run in the same order on every composition, which Compose needs to
    // match them with their stored values, so making one conditional would shift the rest. Closing
    // increments SessionCounter before onDismiss so the group reloads.
    EventEditSheet(
        event,
        { SessionCounter.increment(); onDismiss() },
        scope,
        community.id,
        remember(event) { mutableStateOf(false) },
        remember(event) { mutableStateOf(event?.title.orEmpty()) },
        remember(event) { mutableStateOf(event?.isPublic ?: false) },
        remember(event) { mutableStateOf<Community?>(community) },
        remember(event) { mutableStateOf(false) },
        remember(event) { mutableStateOf(event?.targetTenants?.toSet() ?: emptySet()) },
        remember(event) { mutableStateOf<String?>(null) },
        event?.imageUrl?.substringAfter("/event-photos/"),
        imageState,
        photoUrl,
        day,
        begin,
        remember(event) { mutableStateOf(event?.ends != null) },
        end,
        remember(event) { mutableStateOf(event?.description.orEmpty()) },
        remember(event) { mutableStateOf(event?.location.orEmpty()) },
        remember(event) { mutableIntStateOf(event?.helpersNeeded ?: 0) },
        remember(event) { mutableStateOf(event?.commentsEnabled ?: true) },
        photosState,
        photoLauncher,
        picker,
        cancelDialog,
    )
    // The pickers of the rows "Datum", "Beginn" and "Endet um" (ReservationCardContent mode 0).
    when (picker.value) {
        "day" -> ActionHandlerUi.DatePickerDialog(day.value, { picker.value = null }) { day.value = it; picker.value = null }
        "start" -> ActionHandlerUi.TimePickerDialog(begin.value, { picker.value = null }, UiCallback(3, end, begin, picker) as (LocalTime) -> Unit)
        "end" -> ActionHandlerUi.TimePickerDialog(end.value, { picker.value = null }) { end.value = it; picker.value = null }
    }
    // This gets the plain onDismiss, not the wrapper above, so this call does not increment
    // SessionCounter.
    if (event != null) CancelEventDialog(event, scope, cancelDialog, onDismiss)
}

/** "Termin absagen?": "Absagen" marks [event] cancelled (ComposeActionLambda 1), then [onDone]. */
@Composable
fun CancelEventDialog(event: EventInfo, scope: CoroutineScope, state: MutableState<Boolean>, onDone: () -> Unit) {
    // Composes nothing while the flag is false, and both the outside tap and the dismiss button
    // set it back to false.
    if (!state.value) return
    AlertDialog(
        onDismissRequest = { state.value = false },
        confirmButton = { ComposeActionLambda(scope, event, onDone, state, 1).invoke(currentComposer, 0) },
        dismissButton = { TextButton(onClick = { state.value = false }) { ComposeLambdas.deletePollLambda.invoke(this, currentComposer, 0) } },
        title = { ComposeLambdas.deletePollWarningLambda.invoke(currentComposer, 0) },
        text = { ComposeLambdas.settingsLambda.invoke(currentComposer, 0) },
    )
}

/** The new poll of the group [polls] belongs to. */
@Composable
fun GroupPollDialog(polls: CommunityPollViewModel, onDismiss: () -> Unit) {
    val userId = SessionStore.currentUserId() ?: return
    // Only an exact true from SessionCheckContinuation counts as saved, so false and null both
    // report failure.
    val save: suspend (PollDraft) -> Boolean = { SessionCheckContinuation(polls).invoke(it) == true }
    // A suspend one-argument lambda compiles to a Function2 that takes the continuation as its
    // second argument, and that is the raw shape createPollDialog receives.
    @Suppress("UNCHECKED_CAST")
    UiHelpers.createPollDialog(onDismiss, save as Function2<*, *, *>, currentComposer, 0)
}

/** The details of a tapped event; "Bearbeiten" opens its form. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GroupEventDetails(event: EventInfo, community: Community, scope: CoroutineScope, onDismiss: () -> Unit) {
    val showEditor = remember(event) { mutableStateOf(false) }
    val participations = rememberParticipants(event)
    val menu = remember(event) { mutableStateOf(false) }
    val cancelDialog = remember(event) { mutableStateOf(false) }
    val context = LocalContext.current
    ModalBottomSheet(onDismissRequest = onDismiss) {
        // The event's menu ("Termin verwalten"): edit, comments on or off, share, cancel.
        if (event.canEdit) Box {
            // The menu exists only for events the user can edit, and menu holds whether the
            // dropdown is open.
            IconButton(onClick = { menu.value = true }) { ComposeLambdas.manageAppointmentsLambda.invoke(currentComposer, 0) }
            DropdownMenu(menu.value, { menu.value = false }, content = dropdownMenuContent(
                { showEditor.value = true }, scope, event, context, !event.isCancelled, { cancelDialog.value = true }, menu,
            ))
        }
        // Invoked with the sheet's column scope as receiver; it also receives showEditor and the
        // participants remembered for this event.
        AppointmentSheet(event.canEdit, event, onDismiss, false, null, {}, scope, context, showEditor, participations).invoke(this)
    }
    // Composed outside the bottom sheet, it stays hidden until cancelDialog is set by the lambda
    // handed to dropdownMenuContent.
    CancelEventDialog(event, scope, cancelDialog, onDismiss)
    if (showEditor.value) {
        // Closing the editor resets showEditor and also dismisses the details sheet.
        GroupEventEditor(event, community, scope) { showEditor.value = false; onDismiss() }
    }
}

/**
 * The new project of the group's task list ("+" on the tasks tab), or [project] to edit (its
 * menu); the lists reload after it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GroupProjectDialog(tasks: TaskListState, scope: CoroutineScope, project: CommunityProject? = null, onDismiss: () -> Unit) {
    // A new project passes the community id as target with kind 0, and an edit passes the project
    // with kind 1. The result is cast to Boolean, so any other return value throws
    // ClassCastException.
    val save: suspend (String, String) -> Boolean = { title, description ->
        ProjectSubmitLambda(tasks, project ?: tasks.communityId, if (project == null) 0 else 1)(title, description) as Boolean
    }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        // The sheet saves only while [title] holds text.
        val title = remember { mutableStateOf(project?.title.orEmpty()) }
        // save is cast to a three-argument function, the two strings plus the continuation a
        // suspend lambda takes. title is remembered inside the sheet content, so it lasts only
        // while the sheet is shown.
        @Suppress("UNCHECKED_CAST")
        ProjectSheetContent(
            project, onDismiss, title.value.isNotBlank(), scope, save as (Any?, Any?, Any?) -> Unit,
            remember { mutableStateOf(false) }, remember { mutableStateOf<String?>(null) },
            title, remember { mutableStateOf(project?.rawDescription.orEmpty()) },
        )
    }
}
