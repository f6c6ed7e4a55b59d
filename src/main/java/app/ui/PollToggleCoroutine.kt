/*
 * Sets the poll active to the opposite of its commentsEnabled value.
 */
package app.ui

import de.torrofen.garvelor.data.CommunityPoll

internal suspend fun PollToggleCoroutine(viewModel: CommunityPollViewModel, poll: CommunityPoll) {
    viewModel.setPollActive(poll, active = !poll.commentsEnabled)
}
