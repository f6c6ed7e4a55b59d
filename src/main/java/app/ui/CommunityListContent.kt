/*
 * Builds the community screen as a lazy list: invoke receives a LazyListScope and appends items in
 * a fixed order, reading the MutableState fields and SessionStore on every call. Loaded
 * communities are split into the user's own ones (member of, or created by the user) and other
 * approved, listed ones that can be joined, and each group gets its own section of cards. Task
 * sections for managers, logged-in forms and a trailing status message are added only when their
 * conditions hold, and community card clicks go to onCommunityClick with the community id.
 */
package app.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import de.torrofen.garvelor.R
import de.torrofen.garvelor.data.AssignedTask
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.Member

/**
 * Serves as the content lambda of a lazy list. It holds the states themselves rather than their
 * values, so each invocation reads the current values.
 */
class CommunityListContent(
    val members: MutableState<Boolean>,
    val communities: MutableState<List<Community>?>,
    val statusMessage: MutableState<String?>,
    val assignedTasks: MutableState<List<AssignedTask>?>,
    val taskStatuses: MutableState<Any?>,
    val memberStatuses: MutableState<Any?>,
    val joinRequests: MutableState<Any?>,
    val onTaskClick: MutableState<Any?>,
    val header: String,
    val onCommunityClick: (Any?) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val loggedIn = SessionStore.isLoggedIn()
        if (!loggedIn) {
            // The members header is added only for logged-out users.
            scope.item { MembersHeaderContent(header = header, members = members) }
        }
        // A list that is not loaded yet (null) is treated as empty for splitting, while the null
        // itself still decides whether the loading item below appears.
        val list = communities.value ?: emptyList()
        // Ids of communities the session has a membership in, kept as a set for the lookups in the
        // filters.
        val set = SessionStore.members.map { it.communityId }.toSet()
        // Communities the user is a member of, or the one linked to the current community
        val list2 = list.filter {
            // Keeps communities the user belongs to, and those whose createdBy equals the current
            // user id.
            it.id in set || it.createdBy == SessionStore.userIdOrNull()
        }
        // Joinable communities are the ones not already in list2 that have status "approved" and
        // visibility "listed". For example, a listed community still awaiting approval appears in
        // neither list.
        val list3 = list.filter { it !in list2 && it.status == "approved" && it.visibility == "listed" }
        // The loading item shows only while nothing is loaded and no status message explains why.
        if (communities.value == null && statusMessage.value == null) {
            scope.item { LoadingContent() }
        }
        if (list2.isNotEmpty()) {
            scope.item { ListSectionHeader(text = stringResource(R.string.label_section_my_communities)) }
            scope.items(list2, key = { it.id }) { community ->
                CommunityCard(
                    community = community,
                    canJoin = false,
                    onClick = { onCommunityClick(community.id) },
                )
            }
            // Tasks are shown only for communities with tasksEnabled where the session's member
            // entry has isManager set.
            val communitiesWithTasks = list2.filter { c ->
                c.tasksEnabled == true && SessionStore.findMember(c.id)?.isManager == true
            }
            val communitiesWithTasksIds = communitiesWithTasks.map { it.id }.toSet()

            val leaderTasks = assignedTasks.value?.filter {
                it.task.communityId in communitiesWithTasksIds
            }

            // Requires assigned tasks to be loaded; a filtered list that is empty still gets the
            // header and the section.
            if (leaderTasks != null && communitiesWithTasksIds.isNotEmpty()) {
                scope.item(key = "mytasksHeader") {
                    ListSectionHeader(text = stringResource(R.string.label_section_assigned_tasks))
                }
            }

            if (leaderTasks != null && communitiesWithTasksIds.isNotEmpty()) {
                // Receives a copy of leaderTasks as an ArrayList and is invoked directly with the
                // current composer.
                scope.item(key = "mytasks") {
                    TasksSectionContent(
                        ArrayList(leaderTasks),
                        onCommunityClick,
                        0,
                    ).invoke(this, currentComposer, 0)
                }
            }
        }
        if (list3.isNotEmpty()) {
            scope.item {
                // Fades between the old and new list2 when the user's own communities change, so
                // the hint appears or disappears smoothly.
                Crossfade(targetState = list2) {
                    Column {
                        // The hint appears only when the user has no communities of their own; the
                        // heading below is always shown.
                        if (it.isEmpty()) {
                            Text(
                                stringResource(R.string.label_no_joined_community),
                                modifier = Modifier.padding(16.dp),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        }
                        Text(
                            stringResource(R.string.label_section_communities),
                            modifier = Modifier.padding(horizontal = 16.dp),
                            style = MaterialTheme.typography.headlineSmall,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
            scope.items(list3, key = { it.id }) { community ->
                CommunityCard(
                    community = community,
                    canJoin = true,
                    onClick = { onCommunityClick(community.id) },
                )
            }
        } else if (list2.isEmpty() && communities.value != null) {
            // Empty state, reached only when communities are loaded and there are neither own nor
            // joinable ones; the message names the header.
            scope.item { SpacerContent() }
            scope.item {
                Text(
                    "Noch keine Gruppen in $header.",
                    modifier = Modifier.padding(16.dp),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
        // Queried again instead of reusing loggedIn.
        if (SessionStore.isLoggedIn()) {
            // Logged-in users get the form section and the task-click content after the community
            // sections.
            scope.item { SpacerContent() }
            scope.item {
                FormFieldsContent(
                    taskStatuses = taskStatuses,
                    memberStatuses = memberStatuses,
                    joinRequests = joinRequests,
                    onOpen = { onCommunityClick(it.id) },
                )
            }
            scope.item { ScreenContentLambda(onTaskClick, 6)(this) }
        }
        // The status message is always the last item and is also shown alongside loaded lists.
        val message = statusMessage.value
        if (message != null) {
            scope.item {
                CommunityStatusContent(statusMessage = message)
            }
        }
    }
}
