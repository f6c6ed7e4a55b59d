/*
 * Builds the body of a community task card inside a ColumnScope. It lays out a header row (a
 * status control, a caption, the title, status and due-date labels, and an overflow menu), then
 * the description, the assignees, and a footer with the claim and comment buttons. The composable
 * keeps no state of its own. menuOpen and confirmDelete belong to the caller and are only flipped
 * here, and every action leaves through the callback lambdas. What the user may see and do depends
 * on canManage, isAssignedToMe and whether session.userId is non-null.
 */
package app.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.PersonOutline
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sync.TaskStatus
import app.sync.TimeUtils
import de.torrofen.garvelor.data.CommunityTask
import shared.CountButton
import shared.statusIcon
import shared.TextButton
import widgets.IconLabel

// Inhalt der GarvelorCard einer Gemeinschaftsaufgabe
@Composable
fun ColumnScope.CommunityTaskCard(
    task: CommunityTask,
    canManage: Boolean,
    onSetDone: (Boolean) -> Unit,
    isDone: Boolean,
    isAssignedToMe: Boolean,
    caption: String?,
    menuOpen: MutableState<Boolean>,
    onEdit: () -> Unit,
    session: SessionStore,
    onUnassign: () -> Unit,
    confirmDelete: MutableState<Boolean>,
    onClaim: () -> Unit,
    commentCount: Int,
    onOpenComments: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // One color is picked per status and reused by the toggle, the read-only icon and the
            // status label, so all three always match.
            val statusColor = when (task.status) {
                TaskStatus.Open -> infoColor
                TaskStatus.InProgress -> accentColor
                TaskStatus.Done -> successColor
            }
            if (canManage) {
                // The toggle requests the opposite of isDone: when isDone is true, a click calls
                // onSetDone(false).
                IconButton(onClick = { onSetDone(!isDone) }, modifier = Modifier.size(32.dp)) {
                    TaskToggleButton(task, isDone, statusColor.value.toLong()).invoke(currentComposer, 0)
                }
            } else {
                // Users who cannot manage get a plain status icon in the same 32dp box, so the
                // text column starts at the same x either way.
                Box(Modifier.size(32.dp), contentAlignment = Alignment.Center) {
                    Icon(
                        statusIcon(task.status),
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                        tint = statusColor,
                    )
                }
            }
            // weight(1f) lets the text column take all width left over between the status control
            // and the menu button.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // A null, empty or whitespace-only caption is skipped entirely rather than leaving
                // an empty line.
                if (!caption.isNullOrBlank()) {
                    Text(
                        caption,
                        color = primaryColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                // The title's look follows isDone, not task.status: done tasks are struck through
                // and drawn in primaryColor.
                Text(
                    task.title,
                    color = if (isDone) primaryColor else textColor,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    textDecoration = if (isDone) TextDecoration.LineThrough else null,
                )
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    SmallLabel(task.status.label, statusColor)
                    // A task without dueLocalDate gets no date label at all.
                    task.dueLocalDate?.let {
                        val dateStr = "bis " + it.format(TimeUtils.dateFormat)
                        // isBefore is strict, so a task due today is not overdue. A task due
                        // yesterday in InProgress gets errorColor, while the same date on a Done
                        // task gets secondaryColor.
                        if (task.status != TaskStatus.Done && it.isBefore(TimeUtils.today()))
                            SmallLabel(dateStr, errorColor) else SmallLabel(dateStr, secondaryColor)
                    }
                }
            }
            // The menu button exists only for managers or assignees, so for other users the header
            // row ends after the text column.
            if (canManage || isAssignedToMe) {
                Box {
                    IconButton(onClick = { menuOpen.value = true }, modifier = Modifier.size(32.dp)) {
                        Icon(Icons.Filled.MoreVert, contentDescription = "Aufgabe verwalten")
                    }
                    DropdownMenu(
                        expanded = menuOpen.value,
                        onDismissRequest = { menuOpen.value = false },
                    ) {
                        // Every menu item sets menuOpen to false before acting, so the menu closes
                        // even if the callback opens something else.
                        if (canManage) {
                            DropdownMenuItem(
                                text = { Text("Bearbeiten") },
                                onClick = {
                                    menuOpen.value = false
                                    onEdit()
                                },
                            )
                            // This item decides from task.status, whereas the toggle above uses
                            // isDone. On a Done task it shows "Wieder öffnen" and sends false;
                            // otherwise it shows "Erledigt" and sends true.
                            DropdownMenuItem(
                                text = { Text(if (task.status == TaskStatus.Done) "Wieder öffnen" else "Erledigt") },
                                onClick = {
                                    menuOpen.value = false
                                    onSetDone(task.status != TaskStatus.Done)
                                },
                            )
                        }
                        // Unassigning requires both being an assignee and having a signed-in
                        // userId.
                        if (isAssignedToMe && session.userId != null) {
                            DropdownMenuItem(
                                text = { Text("Abgeben") },
                                onClick = {
                                    menuOpen.value = false
                                    onUnassign()
                                },
                            )
                        }
                        // Delete only sets confirmDelete to true. Whoever observes that state must
                        // show the confirmation and perform the deletion.
                        if (canManage) {
                            DropdownMenuItem(
                                text = { Text("Löschen") },
                                onClick = {
                                    menuOpen.value = false
                                    confirmDelete.value = true
                                },
                            )
                        }
                    }
                }
            }
        }
        // The description appears only when it is non-blank, and it is cut to four lines with an
        // ellipsis.
        if (!task.rawDescription.isNullOrBlank()) {
            Text(
                task.rawDescription!!,
                fontSize = 15.sp,
                color = primaryColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4,
            )
        }
        // Zuständige
        val assignees = task.assignees
        // An empty assignee list shows a placeholder label instead of avatars.
        if (assignees.isEmpty()) {
            IconLabel(Icons.Filled.PersonOutline, "Noch niemand zuständig", primaryColor)
        } else {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The negative spacing overlaps the avatars by 8dp. The 2dp ring in cardColor plus
                // 2dp of padding keeps each avatar visually separate. Only the first four avatars
                // are drawn, so with six assignees two are left out of the avatar row.
                Row(horizontalArrangement = Arrangement.spacedBy((-8).dp)) {
                    val ringColor = cardColor
                    assignees.take(4).forEach { a ->
                        Box(Modifier.border(2.dp, ringColor, CircleShape).padding(2.dp)) {
                            // An assignee without a profile gets a null avatar URL and the name
                            // "?".
                            Avatar(url = a.profile?.avatarUrl, name = a.profile?.displayName ?: "?", size = 24f)
                        }
                    }
                }
                // The names come from all assignees, not just the four drawn; those lacking a
                // profile or display name are dropped by mapNotNull. The result goes through
                // a2.n_2.C1 before being joined with commas and is capped at two lines.
                Text(
                    a2.n_2.C1(assignees.mapNotNull { it.profile?.displayName }).joinToString(", "),
                    color = primaryColor,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The claim button needs a signed-in user, a task that is not done, and the user not
            // already being an assignee.
            if (!isAssignedToMe && !isDone && session.userId != null) {
                TextButton("Übernehmen", accentColor, icon = a.a_2.f(), compact = true, onClick = onClaim)
            }
            // The spacer pins the comment counter to the right edge whether or not the claim
            // button is shown.
            Spacer(Modifier.weight(1f))
            CountButton(commentCount, infoColor, onClick = onOpenComments)
        }
    }
}
