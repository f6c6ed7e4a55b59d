package app.community

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.CommunityHeader
import app.ui.CommunityLoadAction
import app.ui.SelectableChip
import app.ui.memberContent
import app.ui.runWithComposer
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.Member
import kotlinx.coroutines.CoroutineScope

// The cards of the admin sheet (CommunityItemRenderer): the content lambdas of the cards, invoked
// with the card's ColumnScope, the composer and the $changed flags. The trailing numbers are the
// ids under which the sheet builds them.

/** A new group waiting for the tenant admin: "Freigeben" or "Ablehnen"; [counter] counts answers. */
class CommunityCardContent(
    private val community: Community,
    private val scope: CoroutineScope,
    private val counter: MutableIntState,
    private val id: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(column: ColumnScope, composer: Composer, changed: Int) {
        runWithComposer(column, composer, changed) {
            CommunityHeader(community)
            Spacer(Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                val approve = CommunityLoadAction(scope, community, counter, 0)
                val reject = CommunityLoadAction(scope, community, counter, 1)
                SelectableChip("Freigeben", MaterialTheme.colorScheme.primary, Modifier.weight(1f), Icons.Filled.Check, onClick = { approve.invoke() })
                SelectableChip("Ablehnen", MaterialTheme.colorScheme.error, Modifier.weight(1f), Icons.Filled.Close, onClick = { reject.invoke() })
            }
        }
    }
}

/** A join request to one of the user's groups: "Annehmen" or "Ablehnen". */
class MemberCardContent(
    private val member: Member,
    private val community: Community,
    private val scope: CoroutineScope,
    private val counter: MutableIntState,
    private val id: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(column: ColumnScope, composer: Composer, changed: Int) {
        runWithComposer(column, composer, changed, memberContent(member, scope, community, counter))
    }
}
