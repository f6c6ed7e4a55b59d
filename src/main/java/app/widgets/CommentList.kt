package app.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sync.PollRepository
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
import kotlinx.coroutines.launch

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
    val comments = remember(source) { mutableStateOf<List<EventComment>?>(null) }
    val text = remember(source) { mutableStateOf("") }
    val error = remember(source) { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    val userId = SessionStore.currentUserId()
    LaunchedEffect(source) {
        comments.value = runCatching { loadComments(source) }.getOrDefault(emptyList())
    }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val list = comments.value
        when {
            list == null -> Text("Lade …", color = secondaryTextColor(), fontSize = 13.sp)
            list.isEmpty() -> Text("Noch keine Kommentare.", color = secondaryTextColor(), fontSize = 13.sp)
            else -> list.forEach { comment ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(comment.profile?.displayName ?: "Mitglied", color = secondaryTextColor(), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                        Text(comment.body, color = primaryTextColor(), fontSize = 15.sp)
                    }
                    if (edit && comment.userId == userId) {
                        IconButton(onClick = {
                            scope.launch {
                                runCatching {
                                    when (source) {
                                        is EventId -> CommunityApi.deleteComment(comment.id)
                                        is PollId -> PollRepository.deleteComment(comment.id)
                                        is TaskId -> TaskApi.deleteComment(comment.id)
                                    }
                                    comments.value = comments.value?.filter { it.id != comment.id }
                                }.onFailure { error.value = it.message }
                            }
                        }) { Icon(Icons.Filled.Delete, contentDescription = "Kommentar löschen", tint = secondaryTextColor()) }
                    }
                }
            }
        }
        if (edit && userId != null) {
            OutlinedTextField(
                value = text.value,
                onValueChange = { text.value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("Kommentar schreiben") },
            )
            TextButton(
                enabled = text.value.isNotBlank(),
                onClick = {
                    val body = text.value.trim()
                    scope.launch {
                        runCatching {
                            when (source) {
                                is EventId -> CommunityApi.addEventComment(source.id, userId, body)
                                is PollId -> PollRepository.addComment(source.pollId, userId, body)
                                is TaskId -> TaskApi.addComment(source.taskId, userId, body)
                            }
                            text.value = ""
                            comments.value = loadComments(source)
                        }.onFailure { error.value = it.message }
                    }
                },
            ) { Text("Senden") }
        }
        error.value?.let { Text(it, color = androidx.compose.ui.graphics.Color(0xFFB3261E), fontSize = 13.sp) }
    }
}
