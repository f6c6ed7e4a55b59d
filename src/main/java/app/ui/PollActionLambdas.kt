package app.ui

import de.torrofen.garvelor.data.CommunityPoll
import de.torrofen.garvelor.data.PollOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The click handlers of a poll card in the group's poll list (ListItemLambda).

/** A tap on an option: the signed-in user's vote for it is set or taken back. */
class PollVoteLambda(
    private val scope: CoroutineScope,
    private val viewModel: CommunityPollViewModel,
    private val poll: CommunityPoll,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(option: Any?): Any? {
        val userId = SessionStore.getCommunityId() ?: return Unit
        scope.launch { viewModel.toggleVote(option as PollOption, poll, userId) }
        return Unit
    }
}

/** The manage menu of a poll: 0 ends it, 1 deletes it, 2 turns its comments on or off. */
class PollActionLambda(
    private val scope: CoroutineScope,
    private val viewModel: CommunityPollViewModel,
    private val poll: CommunityPoll,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> scope.launch(block = pollSubmitCoroutine(viewModel, poll))
            1 -> scope.launch { poll_save(viewModel, poll) }
            else -> scope.launch { PollToggleCoroutine(viewModel, poll) }
        }
        return Unit
    }
}
