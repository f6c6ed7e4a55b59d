/*
 * Passes the given poll to the view model's deletePoll and returns.
 */
package app.ui

import de.torrofen.garvelor.data.CommunityPoll

internal suspend fun poll_save(viewModel: CommunityPollViewModel, poll: CommunityPoll) { viewModel.deletePoll(poll) }
