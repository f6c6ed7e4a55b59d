/*
 * Deletes a comment through the repository that matches the AnswerSource type, sets flagState when
 * that fails, and then calls ActionHandler.reportError with the source and doneState.
 * EventCommentActionCoroutine holds these arguments so the delete can run as a suspend function of
 * CoroutineScope.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.action.ActionHandler
import app.sync.PollRepository
import de.torrofen.garvelor.data.CommunityApi as CommunityRepository
import de.torrofen.garvelor.data.EventComment
import de.torrofen.garvelor.data.TaskApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

// Deletes the comment on whichever entity is selected, then reloads.
private suspend fun deleteComment(
    source: AnswerSource,
    comment: EventComment,
    flagState: MutableState<Boolean>,
    doneState: MutableState<Boolean>,
) {
    runCatching {
        when (source) {
            is EventId -> CommunityRepository.deleteComment(comment.id)
            is PollId -> PollRepository.deleteComment(comment.id)
            is TaskId -> TaskApi.deleteComment(comment.id)
        }
    }.onFailure {
        // Cancellation is rethrown so it ends the coroutine instead of being recorded through
        // flagState.
        if (it is CancellationException) throw it
        flagState.value = true
    }
    // This runs after a success and after any non-cancellation failure alike.
    ActionHandler.reportError(source, doneState)
}

/** The delete as a launchable block (started by the comment menu). */
class EventCommentActionCoroutine(
    private val source: AnswerSource,
    private val comment: EventComment,
    private val flagState: MutableState<Boolean>,
    private val doneState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteComment(source, comment, flagState, doneState)
}
