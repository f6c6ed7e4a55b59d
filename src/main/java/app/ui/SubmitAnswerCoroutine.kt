/*
 * Sends a comment for the event, poll or task given by the AnswerSource and reflects the result in
 * Compose states. SubmitAnswerCoroutine forwards to submitAnswer, so a launcher can start the post
 * with a CoroutineScope argument, and the states it was given are written as the post completes.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.action.ActionHandler
import app.sync.PollRepository
import de.torrofen.garvelor.data.CommunityApi as CommunityRepository
import de.torrofen.garvelor.data.TaskApi
import kotlinx.coroutines.CoroutineScope

// Posts the trimmed comment text to whichever entity is selected and reports the outcome.
suspend fun submitAnswer(
    source: AnswerSource,
    itemId: String,
    textState: MutableState<String>,
    commentsState: MutableState<*>,
    failedState: MutableState<Boolean>,
    doneState: MutableState<Boolean>,
) {
    val outcome = runCatching {
        when (source) {
            is EventId -> CommunityRepository.addEventComment(source.id, itemId, textState.value.trim())
            is PollId -> PollRepository.addComment(source.pollId, itemId, textState.value.trim())
            is TaskId -> TaskApi.addComment(source.taskId, itemId, textState.value.trim())
        }
    }
    // Only a successful post clears the text, so a failed post keeps the draft for another try.
    // reportError gets commentsState here, not doneState.
    outcome.onSuccess { textState.value = ""; ActionHandler.reportError(source, commentsState) }
    outcome.onFailure { failedState.value = true }
    // This runs after either outcome, so doneState ends false whether or not the post worked.
    doneState.value = false
}

/** The post as a launchable block (started by "Senden"). */
class SubmitAnswerCoroutine(
    private val source: AnswerSource,
    private val itemId: String,
    private val textState: MutableState<String>,
    private val commentsState: MutableState<*>,
    private val failedState: MutableState<Boolean>,
    private val doneState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        submitAnswer(source, itemId, textState, commentsState, failedState, doneState)
}
