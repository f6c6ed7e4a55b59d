package app.action

import androidx.compose.runtime.MutableState
import app.sync.PollRepository
import app.ui.AnswerSource
import app.ui.EventId
import app.ui.PollId
import app.ui.TaskId
import de.torrofen.garvelor.data.CommunityApi
import de.torrofen.garvelor.data.EventComment
import de.torrofen.garvelor.data.TaskApi

object ActionHandler {
    /**
     * Reloads the comment thread of [source] into [comments] after a comment was posted or
     * deleted. A failed load leaves the shown comments as they were.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun reportError(source: AnswerSource, comments: MutableState<*>) {
        runCatching {
            when (source) {
                is EventId -> CommunityApi.fetchEventComments(source.id)
                is PollId -> PollRepository.getComments(source.pollId)
                is TaskId -> TaskApi.listTaskComments(source.taskId)
            }
        }.onSuccess { (comments as MutableState<List<EventComment>?>).value = it }
    }
}
