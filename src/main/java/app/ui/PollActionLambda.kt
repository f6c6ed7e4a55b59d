package app.ui

import de.torrofen.garvelor.data.CommunityPoll
import de.torrofen.garvelor.data.PollOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The manage actions of a poll card, launched in [scope]: [variant] 0 closes the poll
 * ([pollSubmitCoroutine]), 1 deletes it ([poll_save]), 2 switches its comments on or off.
 */
class PollActionLambda(
    private val scope: CoroutineScope,
    private val viewModel: CommunityPollViewModel,
    private val poll: CommunityPoll,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> scope.launch(block = pollSubmitCoroutine(viewModel, poll))
            1 -> scope.launch { poll_save(viewModel, poll) }
            else -> scope.launch { PollToggleCoroutine(viewModel, poll) }
        }
    }
}

/** A tap on an option of a poll card: the signed-in user's vote for it is toggled in [scope]. */
class PollVoteLambda(
    private val scope: CoroutineScope,
    private val viewModel: CommunityPollViewModel,
    private val poll: CommunityPoll,
    private val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(option: Any?) {
        val userId = SessionStore.currentUserId() ?: return
        scope.launch { viewModel.toggleVote(option as PollOption, poll, userId) }
    }
}
