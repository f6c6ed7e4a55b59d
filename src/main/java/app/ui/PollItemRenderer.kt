/*
 * Draws one poll of a group's polls tab as a padded PollCard and passes it the vote, detail and
 * manage callbacks. Votes and comment counts are read from the view model's state maps by poll id.
 * The delete confirmation is a local flag that PollCard sets through confirmDelete; while it is
 * true, a dialog asks before deletePoll is launched in scope.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.torrofen.garvelor.data.CommunityPoll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A poll in a group's polls tab (PollCard): a tap on an option votes or takes the vote back; the
 * comments put the poll into [selectedState]; managers switch its comments, close or delete it (PollActionLambda).
 */
@Composable
fun PollItemRenderer(
    poll: CommunityPoll,
    viewModel: CommunityPollViewModel,
    canManage: Boolean,
    scope: CoroutineScope,
    selectedState: MutableState<Any?>,
) {
    // Keyed by poll.id, so the flag starts false again when this call site renders a different
    // poll.
    val confirmDelete = remember(poll.id) { mutableStateOf(false) }
    // Read once per composition; while it is null, a tap on an option launches nothing.
    val userId = SessionStore.userId
    Box(Modifier.padding(horizontal = 16.dp, vertical = 6.dp)) {
        // A poll with no entry in votesByPoll gets an empty vote list, and one missing from
        // lastVotes shows a count of 0; onEdit is variant 2 (comment toggle) and onClose variant
        // 0.
        PollCard(
            poll = poll,
            options = poll.rawOptions,
            votes = viewModel.votesByPoll.value[poll.id].orEmpty(),
            currentUserId = userId,
            onOptionClick = { option -> if (userId != null) scope.launch { viewModel.toggleVote(option, poll, userId) } },
            commentCount = viewModel.lastVotes.value[poll.id] ?: 0,
            onDetailClick = { selectedState.value = poll },
            color = primaryColor(),
            canManage = canManage,
            onEdit = PollActionLambda(scope, viewModel, poll, 2),
            onClose = PollActionLambda(scope, viewModel, poll, 0),
            confirmDelete = confirmDelete,
        )
    }
    // Dismissing the dialog resets the flag; the confirm button launches deletePoll in scope.
    if (confirmDelete.value) {
        AlertDialog(
            onDismissRequest = { confirmDelete.value = false },
            title = { ActionLambda.DELETE_POLL.invoke(currentComposer, 0) },
            text = { ActionLambda.DELETE_POLL_WARNING.invoke(currentComposer, 0) },
            confirmButton = { GroupContent({ scope.launch { viewModel.deletePoll(poll) } }, confirmDelete, 0).invoke(currentComposer, 0) },
            dismissButton = { ScreenContent(confirmDelete, 2).invoke(currentComposer, 0) },
        )
    }
}

/** The mark of the chosen station in the station menu. */
object StationMenuIcons {
    /**
     * contentDescription is null, so screen readers skip the check mark.
     */
    val selected: @Composable () -> Unit = { Icon(Icons.Filled.Check, contentDescription = null) }
}
