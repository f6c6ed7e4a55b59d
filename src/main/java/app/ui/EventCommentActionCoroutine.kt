package app.ui

import androidx.compose.runtime.MutableState
import app.action.ActionHandler
import app.sync.PollRepository
import de.torrofen.garvelor.data.CommunityRepository
import de.torrofen.garvelor.data.EventComment
import de.torrofen.garvelor.data.TaskApi

// Deletes the comment on whichever entity is selected, then reloads.
private suspend fun EventCommentActionCoroutine(
    source: AnswerSource,
    comment: EventComment,
    flagState: MutableState<Boolean>,
    doneState: MutableState<Boolean>,
) {
    // A failed delete only sets flagState and does not skip the call below.
    runCatching {
        when (source) {
            is EventId -> CommunityRepository.deleteComment(comment.id)
            is PollId -> PollRepository.deleteComment(comment.id)
            is TaskId -> TaskApi.deleteComment(comment.id)
        }
    }.onFailure { flagState.value = true }
    // Runs whether or not the delete succeeded.
    ActionHandler.reportError(source, doneState)
}
