/*
 * Draws a group as a padded, clickable card with its header. When a membership is given, it adds a
 * line with the user's role or that a request is pending. The second overload draws the same card
 * through runWithComposer, using a composer that the caller passes in.
 */
package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.CommunityHeader
import app.common.roleLabel
import app.ui.GarvelorCard
import app.ui.runWithComposer
import app.widgets.InfoLine
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.Member

/** A group's row in a list: its card, with the user's role when [member] is given. */
@Composable
fun CommunityItem(community: Community, member: Member?, onClick: () -> Unit) {
    Box(Modifier.padding(horizontal = 16.dp, vertical = 6.dp)) {
        GarvelorCard(onClick = onClick) {
            CommunityHeader(community)
            if (member != null) {
                Spacer(Modifier.height(8.dp))
                // A membership that is not active yet is an open join request, so "Anfrage
                // gestellt" shows instead of a role.
                val role = if (member.isActive) "Deine Rolle: " + roleLabel(member.role) else "Anfrage gestellt"
                InfoLine(Icons.Filled.Badge, role, MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}

/** CommunityItem with the composer of a decompiled caller. */
@JvmName("CommunityItemWithComposer")
fun CommunityItem(community: Community, member: Member?, onClick: () -> Unit, composer: Composer, changed: Int) {
    // Only the composer is handed to runWithComposer; the changed flags are not used.
    runWithComposer(composer) { CommunityItem(community, member, onClick) }
}
