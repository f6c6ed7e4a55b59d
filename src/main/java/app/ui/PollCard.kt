/*
 * Renders one community poll as a feed card: a header with icon, question, a summary line and an
 * optional management menu, then one tappable row per option with its vote count, a share bar and
 * voter names, and a footer with the number of voters and an optional comment button. Votes are
 * grouped by option ID into counts, a highest count and a number of distinct voters, which
 * together drive bar widths, bold winners and the footer text. Whether the poll is still active
 * comes from closedAt, closesAt and a clock state that a timed effect refreshes at the closing
 * moment, so the card recomposes into its ended look without outside input.
 */
package app.ui

import de.torrofen.garvelor.data.CommunityPoll
import de.torrofen.garvelor.data.PollOption
import de.torrofen.garvelor.data.PollVote
import app.sync.TimeUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.CheckBoxOutlineBlank
import androidx.compose.material.icons.filled.EditCalendar
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.coroutines.delay

/** Umfrage im Feed: Optionen mit Stimmen, optionales Verwaltungsmenü und Kommentar-Button. */
@Composable
fun PollCard(
    poll: CommunityPoll,
    options: List<PollOption>,
    votes: List<PollVote>,
    currentUserId: String?,
    onOptionClick: (PollOption) -> Unit,
    commentCount: Int,
    onDetailClick: () -> Unit,
    color: Color,
    canManage: Boolean,
    onEdit: () -> Unit,
    onClose: () -> Unit,
    confirmDelete: MutableState<Boolean>,
    modifier: Modifier = Modifier,
) {
    // Refreshed once the closing time is reached, so the card switches to ended while it stays composed.
    val now = remember { mutableStateOf(ZonedDateTime.now(TimeUtils.zone)) }
    // Keyed on closesAt, so a changed deadline restarts the wait. An unparseable or missing
    // deadline ends the effect at once and the clock is never refreshed.
    LaunchedEffect(poll.closesAt) {
        val closes = TimeUtils.parseTime(poll.closesAt) ?: return@LaunchedEffect
        val start = ZonedDateTime.now(TimeUtils.zone)
        now.value = start
        // The extra millisecond puts the refreshed time strictly after the deadline, which the
        // strict isAfter check needs in order to flip to ended. Example: a deadline 90 s away
        // waits 90001 ms. A deadline already passed gives a negative delay, which returns
        // immediately.
        delay(Duration.between(start, closes).toMillis() + 1)
        now.value = ZonedDateTime.now(TimeUtils.zone)
    }
    // A closed poll has ended (as in UiHelpers.pollCard). A closing time that fails to parse yields
    // null, and null != false is true, so such a poll counts as active just like one with no closing time.
    val isActive = poll.closedAt == null && (poll.closesAt == null || TimeUtils.parseTime(poll.closesAt)?.isAfter(now.value) != false)
    // Stimmen je Option und Anzahl verschiedener Abstimmender
    val counts = remember(votes) { votes.groupingBy { it.optionId }.eachCount() }
    // Counts distinct users, not votes, so in a multiple-choice poll shares can add up to more
    // than 100%. Example: A votes options 1 and 2 and B votes option 1, so the counts are 2 and 1,
    // the total is 2, and the shares are 1.0 and 0.5.
    val totalVotes = remember(votes) { votes.map { it.userId }.distinct().size }
    // The highest vote count of any option. Options that tie at this count are all treated as
    // winners below.
    val maxCount = remember(options, votes) {
        votes.groupingBy { it.optionId }.eachCount().values.maxOrNull() ?: 0
    }
    val menuExpanded = remember { mutableStateOf(false) }
    GarvelorCard(modifier = modifier) {
        // Header
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Date-finding polls get a calendar icon; all other kinds use the subtheme's poll
            // icon.
            Avatar(if (poll.kind == "date") Icons.Filled.EditCalendar else DynamicSubthemeIcons.poll(), color)
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(poll.question, color = primaryTextColor(), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
                // Zusatzzeile: Art, Auswahlmodus und Laufzeit
                val meta = buildList {
                    if (poll.kind == "date") add("Terminfindung")
                    if (poll.multiple) add("Mehrfachauswahl")
                    if (!isActive) add("Beendet")
                    else TimeUtils.parseTime(poll.closesAt)?.let { add("bis ${it.withZoneSameInstant(TimeUtils.zone).format(pollDeadlineFormatter)}") }
                }.ifEmpty { listOf("Eine Antwort") }.joinToString(" · ")
                Text(meta, color = if (isActive) pickActiveColor() else pickInactiveColor(), fontSize = 12.sp)
            }
            // The menu shows only for users who may manage the poll. menuExpanded is also passed
            // to the menu items, so they work on the same open state.
            if (canManage) {
                Box {
                    IconButton(onClick = { menuExpanded.value = true }, modifier = Modifier.size(32.dp)) {
                        ActionLambda.MANAGE_POLLS.invoke(currentComposer, 0)
                    }
                    DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { menuExpanded.value = false }) {
                        PollMenuItems(isActive, onEdit, onClose, menuExpanded, poll, confirmDelete)
                    }
                }
            }
        }
        // Null and blank descriptions are both left out.
        poll.description?.takeIf { it.isNotBlank() }?.let {
            Text(it, Modifier.padding(top = 10.dp), color = pickActiveColor(), fontSize = 15.sp)
        }

        // Optionen
        Column(
            Modifier.padding(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            for (o in options) {
                val cnt = counts[o.id] ?: 0
                val frac = if (totalVotes > 0) cnt.toFloat() / totalVotes else 0f
                // Marks options the viewing user voted for. This drives the icon, its tint and the
                // bar strength.
                val selected = votes.any { it.optionId == o.id && it.userId == currentUserId }
                // A poll has winners only after it ends and only with at least one vote, so a
                // finished poll with no votes bolds nothing.
                val winning = !isActive && cnt > 0 && cnt == maxCount
                // Votes whose profile has no display name are skipped, so the name list can be
                // shorter than the count shown.
                val voterNames = votes.filter { it.optionId == o.id }.mapNotNull { it.profile?.displayName }.toList()
                // Tapping calls onOptionClick only while the poll is active and a user ID is
                // present. Otherwise the row is not clickable.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(optionBackgroundColor())
                        .clickable(enabled = isActive && currentUserId != null) { onOptionClick(o) }
                        .padding(10.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        // Multiple-choice polls show checkboxes. Single-choice polls use the
                        // subtheme's selected icon or the unselected option icon.
                        val optionIcon = when {
                            poll.multiple && selected -> Icons.Filled.CheckBox
                            poll.multiple -> Icons.Filled.CheckBoxOutlineBlank
                            selected -> DynamicSubthemeIcons.pollSelected()
                            else -> unselectedOptionIcon()
                        }
                        Icon(
                            optionIcon,
                            contentDescription = if (selected) "Gewählt" else null,
                            modifier = Modifier.size(22.dp),
                            tint = if (selected) color else pickActiveColor(),
                        )
                        // For date polls the label is the parsed startsAt as day and time in the
                        // app zone. It falls back to the option's label when startsAt is missing
                        // or does not parse.
                        val label = if (poll.kind == "date") {
                            // Datumsoption: Datum und Uhrzeit lesbar anzeigen.
                            o.startsAt?.let { ct ->
                                TimeUtils.parseTime(ct)?.withZoneSameInstant(TimeUtils.zone)
                                    ?.let { "${it.format(pollDayFormatter)} · ${it.format(TimeUtils.timeOnlyFormat)}" }
                                    ?: o.label
                            } ?: o.label
                        } else o.label
                        Text(
                            label,
                            Modifier.weight(1f),
                            color = primaryTextColor(),
                            fontWeight = if (winning) FontWeight.SemiBold else FontWeight.Normal,
                        )
                        Text(cnt.toString(), color = pickActiveColor(), fontSize = 15.sp)
                    }
                    // Anteil der Stimmen als Balken
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(6.dp)
                            .clip(CircleShape)
                            .background(color.copy(alpha = 0.12f)),
                    ) {
                        // No fill is drawn at zero share. The 6 dp minimum keeps a tiny share,
                        // such as 0.01, visible as a dot. The fill is stronger (alpha 0.8) for
                        // selected or winning options and weaker (0.45) otherwise.
                        if (frac > 0f) {
                            Box(
                                Modifier
                                    .widthIn(min = 6.dp)
                                    .fillMaxWidth(frac)
                                    .fillMaxHeight()
                                    .clip(CircleShape)
                                    .background(color.copy(alpha = if (!selected && !winning) 0.45f else 0.8f)),
                            )
                        }
                    }
                    // Voter names are capped at two lines and cut off with an ellipsis.
                    if (voterNames.isNotEmpty()) {
                        Text(
                            voterNames.joinToString(", "),
                            color = pickActiveColor(),
                            fontSize = 12.sp,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Uses the distinct-voter total. Only exactly 1 takes the singular, so zero reads "0
            // Personen haben abgestimmt".
            Text(
                if (totalVotes == 1) "1 Person hat abgestimmt" else "$totalVotes Personen haben abgestimmt",
                Modifier.weight(1f),
                color = pickActiveColor(),
                fontSize = 12.sp,
            )
            // The comment button shows only when comments are enabled, and tapping it calls
            // onDetailClick.
            if (poll.commentsEnabled) {
                CommentButton(commentCount, color, modifier = Modifier.padding(start = 8.dp), onClick = onDetailClick)
            }
        }
    }
}
