/*
 * Returns a coroutine body that closes the given poll through the view model.
 */
package app.ui

import de.torrofen.garvelor.data.CommunityPoll
import kotlinx.coroutines.CoroutineScope

fun pollSubmitCoroutine(
    viewModel: PollViewModel,
    poll: CommunityPoll,
): suspend CoroutineScope.() -> Unit = {
    viewModel.closePoll(poll)
}
