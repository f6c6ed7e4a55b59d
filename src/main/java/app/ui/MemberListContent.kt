/*
 * Fills a LazyListScope with the rows of a community screen, choosing them by the ScreenState held
 * in uiEvent. Until isReady is true it emits only a join item. Each branch reads the shared
 * MutableState holders, casts their untyped values to the types it expects, and passes the same
 * holders to the row renderers, so changes made there come back into this list on the next
 * recomposition. Loading, empty and header rows come from DefaultSlots.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.sync.EventInfo
import de.torrofen.garvelor.data.CommunityPoll
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.Member
import kotlinx.coroutines.CoroutineScope

/**
 * The suppression covers the casts of MutableState<Any?> values, so each holder must contain the
 * type its branch casts to, or invoke throws ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
internal class MemberListContent(
    val isReady: Boolean,
    val viewModel: CommunityPollViewModel,
    val canManage: Boolean,
    val community: Community,
    val member: Member?,
    val scope: CoroutineScope,
    val label: String,
    val joinState: MutableState<Any?>,
    val pendingState: MutableState<Any?>,
    val uiEvent: MutableState<Any?>,
    val earlierVisible: MutableState<Any?>,
    val earlierItems: MutableState<Any?>,
    val pastList: MutableState<Any?>,
    val membersState: MutableState<Any?>,
    val noMorePast: MutableState<Any?>,
    val selection: MutableState<Any?>,
    val placeState: MutableState<Any?>,
    val taskFilter: MutableState<Any?>,
    val communityState: MutableState<Any?>,
    val nameState: MutableState<Any?>,
    val dateState: MutableState<Any?>,
    val stationState: MutableState<Any?>,
    val taskList: TaskListState,
    val filterState: MutableState<Any?>,
    val memberList: MutableState<Any?>,
    val profileState: MutableState<Any?>,
    val sortState: MutableState<Any?>
) : (Any) -> Any {

    /**
     * invoke receives the scope as Any and returns Unit. It only registers items; the state it
     * reads here decides which items exist each time the list is built.
     */
    override fun invoke(it: Any): Any {
        val items = it as LazyListScope
        // When not ready, the list gets one join item and returns, so no screen branch runs.
        if (!this.isReady) {
            items.item {
                CommunityJoinContent(
                    community,
                    member,
                    scope,
                    label,
                    joinState as MutableState<Boolean>,
                    pendingState as MutableState<Boolean>,
                    1
                ).ListItem(this)
            }
            return Unit
        }

        // uiEvent must hold a ScreenState, or the cast throws before any item is added.
        when ((this.uiEvent.value as ScreenState)) {
            ScreenState.Polls -> {
                // A null list means the polls are not loaded yet and shows only the loading item.
                // A non-null list, even an empty one, takes the else path.
                val pollsList = this.viewModel.polls.value as List<CommunityPoll>?
                if (pollsList == null) {
                    items.item(content = DefaultSlots.loadingItem)
                } else {
                    // An empty list adds the empty-state item and then still falls through to
                    // items() with zero rows and to the error check, so an error appears below the
                    // empty state.
                    if (pollsList.isEmpty()) {
                        items.item {
                            EmptyStateContent(canManage, 0)(this)
                        }
                    }
                    // Rows are keyed by poll id, and LazyList rejects duplicate keys, so ids must
                    // be unique within the list.
                    items.items(pollsList, key = { poll -> poll.id }) { poll ->
                        PollItemRenderer(
                            poll,
                            viewModel,
                            canManage,
                            scope,
                            stationState
                        )
                    }
                    // The error row is only reached when polls is non-null, so no error shows
                    // while polls are still loading.
                    val pollsError = this.viewModel.error.value as String?
                    if (pollsError != null) {
                        items.item {
                            Text(
                                text = pollsError,
                                modifier = Modifier.padding(16.dp),
                                color = MaterialTheme.colorScheme.error,
                                maxLines = 2,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                }
            }
            // The rows come in a fixed order: the loader for earlier events, the end-of-past
            // marker, the past events, then the entries of membersState.
            ScreenState.Events -> {
                // Fixed string keys keep the loader and the end-of-past marker stable when rows
                // around them change.
                if (this.earlierVisible.value as Boolean) {
                    items.item(key = "earlier") {
                        TenantListItem(
                            scope,
                            earlierItems,
                            pastList,
                            membersState,
                            noMorePast,
                            selection,
                            earlierVisible,
                            placeState,
                            taskFilter,
                            communityState,
                            label
                        ).invoke(this, currentComposer, 0)
                    }
                }
                if (this.noMorePast.value as Boolean) {
                    items.item(key = "noMorePast", content = DefaultSlots.moreItem)
                }
                val pastEvents = this.pastList.value as List<EventInfo>? ?: emptyList()
                val pastItems = DisplayList(1, pastEvents)
                items.items(pastItems, key = { item -> item.id }) { item ->
                    GroupEventRow(
                        item,
                        placeState,
                        joinState,
                        taskFilter,
                        nameState,
                        dateState
                    )
                }
                // A null list adds noListItem and an empty one adds emptyListItem. Both then fall
                // through to items() with no rows. The !! cannot fail, because the null case is
                // taken first.
                if (this.membersState.value == null) {
                    items.item(content = DefaultSlots.noListItem)
                } else if ((this.membersState.value as List<*>?)!!.isEmpty()) {
                    items.item(content = DefaultSlots.emptyListItem)
                }
                val membersList = (this.membersState.value as List<EventInfo>?) ?: emptyList()
                // These rows are keyed by the same id field as the past rows in the same list, so
                // ids must be unique across both lists.
                items.items(membersList, key = { item -> item.id }) { item ->
                    GroupEventRow(
                        item,
                        placeState,
                        joinState,
                        taskFilter,
                        nameState,
                        dateState
                    )
                }
            }
            ScreenState.Tasks -> {
                items.item {
                    TenantConfigContent(taskList, canManage, filterState as MutableState<String?>, 0).TaskList(this)
                }
            }
            ScreenState.Admin -> {
                // A null member list counts as empty, so only the members header and, for
                // managers, the invite card remain.
                val memberList = (this.memberList.value as List<Member>?) ?: emptyList()
                // Pending matches the exact status string "pending". The pending section is shown
                // only to managers, and only when at least one member is pending.
                val pendingMembers = memberList.filter { it.status == "pending" }
                if (this.canManage && pendingMembers.isNotEmpty()) {
                    items.item(content = DefaultSlots.pendingHeader)
                    items.items(pendingMembers, key = { pending -> pending.key() }) { pending ->
                        LazyListRows(
                            pending,
                            scope,
                            label
                        )
                    }
                }
                items.item(content = DefaultSlots.membersHeader)
                val membersList = memberList.filter { it.isActive }
                // Active members are sorted by role, then by display name. A null display name
                // sorts first, so with equal roles a member with no profile comes before "Anna".
                val membersSorted =
                    membersList.sortedWith(compareBy<Member>(
                        { it.role }, { it.profile?.displayName }
                    ))
                // Items are built by index over the sorted list, each keyed by Member.key().
                items.items(membersSorted.size, key = { index -> membersSorted[index].key() }) { index ->
                    with(MemberItemContent(label, membersSorted, canManage)) { invoke(index) }
                }
                // The invite card needs both manage rights and a non-null inviteCode.
                if (this.canManage) {
                    val inviteCode = this.community.inviteCode
                    if (inviteCode != null) {
                        items.item {
                            CommunityContent(community, 4, inviteCode).invoke(this, currentComposer, 0)
                        }
                    }
                }
            }
            // Managers get the community editor and the label row first. The community card and
            // the member-based content follow for everyone.
            ScreenState.Settings -> {
                if (this.canManage) {
                    items.item {
                        communityItemRenderer(
                            scope,
                            selection as MutableState<Community?>,
                            community,
                            label
                        )(this)
                    }
                }
                if (this.canManage) {
                    items.item {
                        LabelContent(label)
                    }
                }
                items.item {
                    communityCardItem(
                        community,
                        canManage,
                        member,
                        profileState
                    )(this)
                }
                items.item {
                    CommunityContent(member, 5, sortState).invoke(this, currentComposer, 0)
                }
            }
        }
        return Unit
    }
}
