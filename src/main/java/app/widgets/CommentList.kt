/*
 * Shows the comment thread of an event, poll or task. When editing is allowed, it also lets the
 * signed-in user post comments and delete their own. Comments load in a LaunchedEffect keyed on
 * the source. The list, the input text, the sending and failure flags and the comment awaiting
 * deletion are all remembered per source, so a new source starts from fresh state. Posting and
 * deleting go to ActionDispatcher, which is given the scope and these states.
 */
package app.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sync.PollRepository
import app.ui.ActionDispatcher
import app.ui.ActionLambda
import app.ui.AnswerSource
import app.ui.EventId
import app.ui.PollId
import app.ui.SessionStore
import app.ui.TaskId
import app.ui.primaryTextColor
import app.ui.secondaryTextColor
import de.torrofen.garvelor.data.CommunityApi
import de.torrofen.garvelor.data.EventComment
import de.torrofen.garvelor.data.TaskApi

/**
 * Picks the fetch by the source's type; the when compiles without an else only because these three
 * types cover every AnswerSource.
 */
private suspend fun loadComments(source: AnswerSource): List<EventComment> = when (source) {
    is EventId -> CommunityApi.fetchEventComments(source.id)
    is PollId -> PollRepository.getComments(source.pollId)
    is TaskId -> TaskApi.listTaskComments(source.taskId)
}

/**
 * The comments of an event, poll or task. With [edit] a signed-in user can write a comment and
 * delete own comments.
 */
@Composable
fun CommentList(source: AnswerSource, edit: Boolean) {
    // null means not loaded yet, and an empty list means loaded with no comments; the when below
    // relies on this difference.
    val comments = remember(source) { mutableStateOf<List<EventComment>?>(null) }
    val text = remember(source) { mutableStateOf("") }
    val sending = remember(source) { mutableStateOf(false) }
    val failed = remember(source) { mutableStateOf(false) }
    // Kept apart from failed: loadFailed concerns fetching the thread, failed concerns saving or
    // deleting.
    val loadFailed = remember(source) { mutableStateOf(false) }
    // A non-null value here opens the delete confirmation at the end.
    val toDelete = remember(source) { mutableStateOf<EventComment?>(null) }
    // This scope is cancelled when CommentList leaves composition, which also cancels any post or
    // delete still running.
    val scope = rememberCoroutineScope()
    // Read on each recomposition; null hides the input field and button.
    val userId = SessionStore.currentUserId()
    // Runs again whenever source changes; a failed load leaves comments null, so the error text
    // replaces the loading text.
    LaunchedEffect(source) {
        runCatching { loadComments(source) }
            .onSuccess { comments.value = it }
            .onFailure { loadFailed.value = true }
    }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val list = comments.value
        when {
            // Checked before the plain loading case, because both cases have list null.
            list == null && loadFailed.value -> Text("Die Kommentare konnten nicht geladen werden.", color = androidx.compose.ui.graphics.Color(0xFFB3261E), fontSize = 13.sp)
            list == null -> Text("Lade …", color = secondaryTextColor(), fontSize = 13.sp)
            list.isEmpty() -> Text("Noch keine Kommentare.", color = secondaryTextColor(), fontSize = 13.sp)
            else -> list.forEach { comment ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        // A comment without a profile falls back to the generic member label.
                        Text(comment.profile?.displayName ?: "Mitglied", color = secondaryTextColor(), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                        Text(comment.body, color = primaryTextColor(), fontSize = 15.sp)
                    }
                    // The delete button appears only in edit mode and only on comments whose
                    // userId matches the current user.
                    if (edit && comment.userId == userId) {
                        IconButton(onClick = { app.ui.ToggleActions(0, comment, toDelete, true).invoke() }) { Icon(Icons.Filled.Delete, contentDescription = "Kommentar löschen", tint = secondaryTextColor()) }
                    }
                }
            }
        }
        // Writing needs both edit mode and a signed-in user.
        if (edit && userId != null) {
            OutlinedTextField(
                value = text.value,
                onValueChange = { text.value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("Kommentar schreiben") },
            )
            // SubmitAnswerCoroutine posts the text and reloads the thread.
            TextButton(
                enabled = text.value.isNotBlank() && !sending.value,
                onClick = { ActionDispatcher(scope, sending, failed, source, text, comments).invoke() },
            ) { Text("Senden") }
        }
        // Shown below the list even when edit is off, for errors from both sending and deleting.
        if (failed.value) Text("Der Kommentar konnte nicht gesichert werden.", color = androidx.compose.ui.graphics.Color(0xFFB3261E), fontSize = 13.sp)
    }
    // "Kommentar löschen?": EventCommentActionCoroutine deletes it and reloads the thread.
    toDelete.value?.let { comment ->
        AlertDialog(
            onDismissRequest = { toDelete.value = null },
            title = { ActionLambda.DELETE_COMMENT.invoke(currentComposer, 0) },
            confirmButton = {
                TextButton(onClick = { ActionDispatcher(scope, toDelete, source, comment, failed, comments).invoke() }) { Text("Löschen") }
            },
            dismissButton = { app.ui.ScreenContent(toDelete, 3).invoke(currentComposer, 0) },
        )
    }
}
