package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.CommunityHeader
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.Member
import kotlinx.coroutines.CoroutineScope

/**
 * The items of the admin sheet ("Admin"): for the tenant admin the new groups waiting for
 * approval, for every group manager the join requests. They load again whenever [counter] is
 * bumped by an answer. The slots are those of the sheet's StateLambda (kind 1).
 */
class AdminSheetItems(
    private val groupsState: Any,
    private val scope: Any,
    private val counter: Any,
    private val requestsState: Any,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: LazyListScope) {
        val groups = groupsState as MutableState<List<Any>>
        val requests = requestsState as MutableState<List<Pair<Community, Member>>>
        val count = counter as MutableIntState
        val coroutineScope = scope as CoroutineScope
        list.item(key = "load") {
            LaunchedEffect(count.intValue) { LoadMembersCoroutine(groups, requests).invoke(this) }
        }
        if (SessionStore.isManager()) {
            list.item(content = AgendaSectionContent.NewGroupsSection)
            val pending = groups.value.filterIsInstance<Community>()
            if (pending.isEmpty()) list.item(content = AgendaSectionContent.NoOpenSuggestionsItem)
            list.items(pending, key = { "group-" + it.id }) { community ->
                PendingGroupCard(
                    community,
                    CommunityLoadAction(coroutineScope, community, count, 0),
                    CommunityLoadAction(coroutineScope, community, count, 1),
                )
            }
        }
        list.item(content = AgendaSectionContent.JoinRequestsSection)
        if (requests.value.isEmpty()) list.item(content = AgendaSectionContent.NoOpenRequestsItem)
        list.items(requests.value, key = { "request-" + it.second.key() }) { (community, member) ->
            GarvelorCard(content = memberContent(member, coroutineScope, community, count))
        }
    }
}

/** A new group waiting for the tenant admin: "Freigeben" or "Ablehnen". */
@Composable
private fun PendingGroupCard(community: Community, onApprove: () -> Any?, onReject: () -> Any?) {
    GarvelorCard {
        CommunityHeader(community)
        Spacer(Modifier.height(8.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            SelectableChip("Freigeben", MaterialTheme.colorScheme.primary, Modifier.weight(1f), Icons.Filled.Check, onClick = { onApprove() })
            SelectableChip("Ablehnen", MaterialTheme.colorScheme.error, Modifier.weight(1f), Icons.Filled.Close, onClick = { onReject() })
        }
    }
}
