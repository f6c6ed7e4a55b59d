package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.sync.EventInfo
import de.torrofen.garvelor.data.CommunityApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The fixed items of an event's menu ([dropdownMenuContent]). */
object MenuLabels {
    val primaryText: @Composable () -> Unit = { Text("Bearbeiten") }
    val primaryIcon: @Composable () -> Unit = { Icon(Icons.Filled.Edit, contentDescription = null) }
    val contextItemText: @Composable () -> Unit = { Text("Teilen") }
    val contextItemIcon: @Composable () -> Unit = { Icon(Icons.Filled.Share, contentDescription = null) }
    val secondaryText: @Composable () -> Unit = { Text("Termin absagen", color = dangerColor()) }
    val secondaryIcon: @Composable () -> Unit = { Icon(Icons.Filled.Cancel, contentDescription = null, tint = dangerColor()) }
}

/** A menu item's click: the menu ([menuState]) closes, then [action] runs. */
class DismissingAction(
    private val action: () -> Unit,
    private val menuState: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        menuState.value = false
        action()
    }
}

/**
 * The comments switch of an event's menu (label and icon: [CommentToggleComposable]): the menu
 * closes and the event's comments are turned off or on; as with the other event jobs a failure is
 * absorbed and [SessionCounter] reloads the lists.
 */
class EventMenuAction(
    private val scope: CoroutineScope,
    private val menuState: MutableState<Boolean>,
    private val event: EventInfo,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        menuState.value = false
        scope.launch {
            runCatching { CommunityApi.setCommentsEnabled(event.id, !event.commentsEnabled) }
            SessionCounter.increment()
        }
    }
}
