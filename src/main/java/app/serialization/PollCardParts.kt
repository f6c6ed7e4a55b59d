package app.serialization

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sync.TimeUtils
import app.ui.CommentButton
import app.ui.DynamicSubthemeIcons
import app.ui.composeWith
import app.ui.dangerColor
import app.ui.optionBackgroundColor
import app.ui.pickActiveColor
import app.ui.pollDayFormatter
import app.ui.pollDeadlineFormatter
import app.ui.primaryTextColor
import app.ui.unselectedOptionIcon
import de.torrofen.garvelor.data.CommunityPoll
import de.torrofen.garvelor.data.PollOption
import de.torrofen.garvelor.data.PollVote

// The parts of UiHelpers.pollCard (the poll card of the group's poll list).

/** `StateReset(state, kind)`: the state setters of app.ui.StateResetAction. */
typealias StateReset = app.ui.StateResetAction

/** The order of a poll's options: by their sort order, date options then by their time. */
class OptionComparator(private val kind: Int) : Comparator<PollOption> {
    override fun compare(a: PollOption, b: PollOption): Int =
        compareValuesBy(a, b, { it.sortOrder }, { it.startsAt })
}

/** The texts of the delete question of a poll. */
object DialogTexts {
    val DELETE_TITLE: @Composable () -> Unit = { Text("Umfrage löschen?") }
    val DELETE_TEXT: @Composable () -> Unit = { Text("Die Umfrage und alle Stimmen werden gelöscht.") }
}

/** "Löschen" of the delete question: closes it and deletes. */
class DeleteConfirmButton(private val onDelete: () -> Unit, private val state: MutableState<Any?>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        TextButton(onClick = { state.value = false; onDelete() }) { Text("Löschen", color = dangerColor()) }
    }
}

/** "Abbrechen" of a question: closes it. */
class CancelButton(private val state: MutableState<Any?>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        TextButton(onClick = { state.value = false }) { Text("Abbrechen") }
    }
}

/** material3 AlertDialog with the composer passed by hand; the buttons, title and text are composable lambdas. */
object AlertDialogs {
    @Suppress("UNCHECKED_CAST")
    fun show(
        onDismiss: () -> Unit, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
        shape: Any?, containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, elevation: Float, properties: Any?,
        composer: Composer, changed: Int, changed1: Int,
    ) = composeWith(composer) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { (confirmButton as (Composer, Int) -> Unit)(currentComposer, 0) },
            modifier = modifier ?: Modifier,
            dismissButton = dismissButton?.let { b -> { (b as (Composer, Int) -> Unit)(currentComposer, 0) } },
            title = title?.let { t -> { (t as (Composer, Int) -> Unit)(currentComposer, 0) } },
            text = text?.let { t -> { (t as (Composer, Int) -> Unit)(currentComposer, 0) } },
        )
    }
}

/** The restart of pollCard: composes it again with the same arguments. */
class PollCardRestart(
    private val poll: CommunityPoll, private val votes: List<PollVote>, private val userId: String, private val isOwner: Boolean,
    private val onToggle: Function1<*, *>, private val onClose: Function0<Unit>, private val onDelete: Function0<Unit>,
    private val selectedIndex: Int, private val onShowVoters: Function0<Unit>, private val onEdit: Function0<Unit>, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        UiHelpers.pollCard(poll, votes, userId, isOwner, onToggle, onClose, onDelete, selectedIndex, onShowVoters, onEdit, composer, changed or 1)
}

/**
 * The body of the poll card: head with kind, question, mode and deadline and the owner's menu,
 * the options with their share of the voters, and the voter count with the comments button.
 */
class PollCardContent(
    private val poll: CommunityPoll, private val accent: Long, private val isOwner: Boolean, private val open: Boolean,
    private val expandedState: MutableState<Any?>, private val onClose: () -> Unit, private val onEdit: () -> Unit,
    private val confirmDeleteState: MutableState<Any?>, private val options: List<PollOption>, private val counts: Map<String, Int>,
    private val voterCount: Int, private val votes: List<PollVote>, private val maxCount: Int, private val userId: String,
    private val onToggle: Function1<*, *>, private val commentCount: Int, private val onShowVoters: () -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeWith(composer) {
        val color = Color(accent.toULong())
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            app.ui.Avatar(if (poll.kind == "date") Icons.Filled.EditCalendar else DynamicSubthemeIcons.poll(), color)
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(poll.question, color = primaryTextColor(), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
                val meta = buildList {
                    if (poll.kind == "date") add("Terminfindung")
                    if (poll.multiple) add("Mehrfachauswahl")
                    if (!open) add("Beendet")
                    else TimeUtils.parseTime(poll.closesAt)?.let { add("bis ${it.format(pollDeadlineFormatter)}") }
                }.ifEmpty { listOf("Eine Antwort") }.joinToString(" · ")
                Text(meta, color = pickActiveColor(), fontSize = 12.sp)
            }
            if (isOwner) {
                Box {
                    IconButton(onClick = { expandedState.value = true }, modifier = Modifier.size(32.dp)) {
                        Icon(Icons.Filled.MoreVert, contentDescription = null)
                    }
                    DropdownMenu(expanded = expandedState.value == true, onDismissRequest = { expandedState.value = false }) {
                        DropdownMenuItem(text = { Text("Bearbeiten") }, onClick = { expandedState.value = false; onEdit() })
                        if (open) DropdownMenuItem(text = { Text("Umfrage beenden") }, onClick = { expandedState.value = false; onClose() })
                        DropdownMenuItem(
                            text = { Text("Löschen", color = dangerColor()) },
                            onClick = { expandedState.value = false; confirmDeleteState.value = true },
                        )
                    }
                }
            }
        }
        poll.description?.takeIf { it.isNotBlank() }?.let {
            Text(it, Modifier.padding(top = 10.dp), color = pickActiveColor(), fontSize = 15.sp)
        }
        Column(Modifier.padding(vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (o in options) {
                val cnt = counts[o.id] ?: 0
                val frac = if (voterCount > 0) cnt.toFloat() / voterCount else 0f
                val selected = votes.any { it.optionId == o.id && it.userId == userId }
                val winning = !open && cnt > 0 && cnt == maxCount
                Column(
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(optionBackgroundColor())
                        .clickable(enabled = open) { (onToggle as (Any?) -> Any?).invoke(o) }.padding(10.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        val icon = when {
                            poll.multiple && selected -> Icons.Filled.CheckBox
                            poll.multiple -> Icons.Filled.CheckBoxOutlineBlank
                            selected -> DynamicSubthemeIcons.pollSelected()
                            else -> unselectedOptionIcon()
                        }
                        Icon(icon, contentDescription = if (selected) "Gewählt" else null, modifier = Modifier.size(22.dp), tint = if (selected) color else pickActiveColor())
                        val label = if (poll.kind == "date") {
                            TimeUtils.parseTime(o.startsAt)?.let { "${it.format(pollDayFormatter)} · ${it.format(TimeUtils.timeFormatter)}" } ?: o.label
                        } else o.label
                        Text(label, Modifier.weight(1f), color = primaryTextColor(), fontWeight = if (winning) FontWeight.SemiBold else FontWeight.Normal)
                        Text(cnt.toString(), color = pickActiveColor(), fontSize = 15.sp)
                    }
                    Box(Modifier.fillMaxWidth().height(6.dp).clip(CircleShape).background(color.copy(alpha = 0.12f))) {
                        if (frac > 0f) {
                            Box(Modifier.widthIn(min = 6.dp).fillMaxWidth(frac).fillMaxHeight().clip(CircleShape).background(color.copy(alpha = if (!selected && !winning) 0.45f else 0.8f)))
                        }
                    }
                }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                if (voterCount == 1) "1 Person hat abgestimmt" else "$voterCount Personen haben abgestimmt",
                Modifier.weight(1f), color = pickActiveColor(), fontSize = 12.sp,
            )
            if (poll.commentsEnabled) CommentButton(commentCount, color, Modifier.padding(start = 8.dp), onClick = onShowVoters)
        }
    }
}

// The parts of UiHelpers.createPollDialog (the "Neue Umfrage" sheet and its pickers).

/** The answer and date lists of the poll form. */
typealias StateList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>

/**
 * The day (kind 0, a LocalDate) or time (kind 1, a LocalTime) picked for [selected]: written to
 * the date option at [index], or to the deadline when [index] is negative; the picker closes.
 */
class PickedDateTimeUpdate(
    private val selected: java.time.ZonedDateTime,
    private val index: Int,
    private val dateOptions: StateList,
    private val deadlineState: MutableState<Any?>,
    private val pickerState: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(picked: Any?): Any? {
        val updated = if (kind == 0) selected.with(picked as java.time.LocalDate) else selected.with(picked as java.time.LocalTime)
        if (index < 0) deadlineState.value = updated else dateOptions[index] = updated
        pickerState.value = null
        return Unit
    }
}

/** The content of the poll sheet: app.ui.PollSheetContent with the dialog's states. */
class CreatePollContent(
    private val onDismiss: () -> Unit, private val canSave: Boolean, private val filledOptions: List<String>,
    private val scope: kotlinx.coroutines.CoroutineScope, private val onSave: (Any?, Any?) -> Unit,
    private val savingState: MutableState<Any?>, private val dateOptions: StateList, private val errorState: MutableState<Any?>,
    private val dateModeState: MutableState<Any?>, private val questionState: MutableState<Any?>, private val descriptionState: MutableState<Any?>,
    private val multipleState: MutableState<Any?>, private val hasDeadlineState: MutableState<Any?>, private val deadlineState: MutableState<Any?>,
    private val commentsState: MutableState<Any?>, private val textOptions: StateList, private val start: java.time.ZonedDateTime,
    private val pickerState: MutableState<Any?>,
) : (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeWith(composer) {
        val sheet = app.ui.PollSheetContent(
            onDismiss, canSave, ArrayList(filledOptions), this.scope, onSave,
            savingState as MutableState<Boolean>, dateOptions as androidx.compose.runtime.snapshots.SnapshotStateList<java.time.ZonedDateTime>,
            errorState as MutableState<String?>, dateModeState as MutableState<Boolean>, questionState as MutableState<String>,
            descriptionState as MutableState<String>, multipleState as MutableState<Boolean>, hasDeadlineState as MutableState<Boolean>,
            deadlineState as MutableState<java.time.ZonedDateTime>, commentsState as MutableState<Boolean>,
            textOptions as androidx.compose.runtime.snapshots.SnapshotStateList<String>, start,
            pickerState as MutableState<Pair<Int, Boolean>?>,
        )
        with(sheet) { scope.Content() }
    }
}

/** The restart of commentButton: composes it again with the same arguments. */
class CommentButtonRestart(
    private val count: Int, private val color: Long, private val modifier: Modifier?, private val onClick: Function0<Unit>,
    private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        UiHelpers.commentButton(count, color, modifier, onClick, composer, changed or 1, defaults)
}
