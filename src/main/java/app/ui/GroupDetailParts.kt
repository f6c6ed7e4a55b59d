package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.community.ShareSection
import de.torrofen.garvelor.data.HeaderImage
import de.torrofen.garvelor.data.Member
import kotlinx.coroutines.CoroutineScope

// The member parts of a group's detail screen.

/** The labels of the member menu (GroupScreenContent 7–9). */
object MemberMenuLabels {
    val promote: @Composable () -> Unit = { GroupScreenContent.MakeAdminLabel.invoke(currentComposer, 0) }
    val demote: @Composable () -> Unit = { GroupScreenContent.RemoveAdminLabel.invoke(currentComposer, 0) }
    val remove: @Composable () -> Unit = { GroupScreenContent.RemoveLabel.invoke(currentComposer, 0) }
}

/** The icon of a member row's menu button. */
object MemberComposables {
    val menuIcon: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, contentDescription = "Mitglied verwalten") }
}

/** The menu of a member row: make or remove admin, remove from the group. */
class MemberMenuContent(
    private val member: Member,
    private val scope: CoroutineScope,
    private val communityId: String,
    private val menuState: MutableState<Boolean>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(column: ColumnScope, composer: Composer, changed: Int) {
        runWithComposer(column, composer, changed, memberMenuItems(member, scope, communityId, menuState))
    }
}

/**
 * A member of the group [removeLabel] (its id): avatar, name and role; with [removeMember] (a
 * manager looking at someone who is neither an owner nor themselves) the menu to manage them.
 */
@Composable
fun MemberStatus(member: Member, removeMember: Boolean, removeLabel: String) {
    val scope = rememberCoroutineScope()
    val menuState = remember { mutableStateOf(false) }
    Row(Modifier.padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        CardContent(member, removeMember, menuState, scope, removeLabel).invoke(this, currentComposer, 0)
    }
}

/** A join request in the members tab: "Annehmen" or "Ablehnen" for the group [communityId]. */
@Composable
fun LazyListRows(member: Member, scope: CoroutineScope, communityId: String) {
    Box(Modifier.padding(horizontal = 16.dp, vertical = 6.dp)) {
        GarvelorCard {
            Text(member.profile?.displayName ?: "Mitglied")
            ShareSection(member.joinMessage)
            Spacer(Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                val accept = remember(member) { LaunchMemberAction(scope, communityId, member, 0) }
                val decline = remember(member) { LaunchMemberAction(scope, communityId, member, 1) }
                SelectableChip("Annehmen", MaterialTheme.colorScheme.primary, Modifier.weight(1f), Icons.Filled.Check, onClick = { accept.invoke() })
                SelectableChip("Ablehnen", MaterialTheme.colorScheme.error, Modifier.weight(1f), Icons.Filled.Close, onClick = { decline.invoke() })
            }
        }
    }
}
