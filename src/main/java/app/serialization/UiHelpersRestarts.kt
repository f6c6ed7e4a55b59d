// The parts of UiHelpersApp's pollCard, commentButton and createPollDialog: their restart lambdas
// (each calls its composable again with the changed flags marked forced, bit 0), the option order,
// the card content, the option list and the picker's pick.
@file:Suppress("UNCHECKED_CAST")

package app.serialization

import androidx.compose.runtime.Composer
import de.torrofen.garvelor.data.CommunityPoll
import de.torrofen.garvelor.data.PollVote

fun CommentButtonRestart(count: Int, color: Long, modifier: UiModifier?, onClick: Function0<Unit>, changed: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> UiHelpers.commentButton(count, color, modifier, onClick, composer, changed or 1, defaults) }

fun PollCardRestart(
    poll: CommunityPoll, votes: List<PollVote>, userId: String, isOwner: Boolean, onToggle: Function1<*, *>, onClose: Function0<Unit>,
    onDelete: Function0<Unit>, selectedIndex: Int, onShowVoters: Function0<Unit>, onEdit: Function0<Unit>, changed: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    UiHelpers.pollCard(poll, votes, userId, isOwner, onToggle, onClose, onDelete, selectedIndex, onShowVoters, onEdit, composer, changed or 1)
}

/** The order of a poll's options: FieldComparator, whose kind 1 compares their sort order. */
typealias OptionComparator = app.sync.FieldComparator

/** A remembered snapshot list read untyped (createPollDialog's options). */
typealias StateList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>

/**
 * The pick of createPollDialog's date (kind 0) or time (kind 1) picker: the new date or time
 * replaces that part of [selected]; the result goes to the deadline (negative [index]) or the
 * date option at [index], and the picker closes.
 */
fun PickedDateTimeUpdate(
    selected: java.time.ZonedDateTime, index: Int, dateOptions: StateList, deadlineState: androidx.compose.runtime.MutableState<Any?>,
    pickerState: androidx.compose.runtime.MutableState<Any?>, kind: Int,
): (Any?) -> Unit = { picked ->
    val updated = if (kind == 0) {
        selected.with(picked as java.time.LocalDate)
    } else {
        selected.with(picked as java.time.LocalTime)
    }
    if (index < 0) deadlineState.value = updated else dateOptions[index] = updated
    pickerState.value = null
}

/**
 * The inside of pollCard: the poll with its options, bars and menu ([app.ui.PollCard]; the counts,
 * voter count and open flag it works out itself from [poll] and [votes]).
 */
@Suppress("UNUSED_PARAMETER")
fun PollCardContent(
    poll: CommunityPoll, accent: Long, isOwner: Boolean, open: Boolean, expandedState: androidx.compose.runtime.MutableState<Any?>,
    onClose: Function0<Unit>, onEdit: Function0<Unit>, confirmDeleteState: androidx.compose.runtime.MutableState<Any?>,
    options: List<de.torrofen.garvelor.data.PollOption>, counts: Map<String, Int>, voterCount: Int, votes: List<PollVote>, maxCount: Int,
    userId: String, onToggle: Function1<*, *>, selectedIndex: Int, onShowVoters: Function0<Unit>,
): @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit = {
    app.ui.PollCard(
        poll, options, votes, userId, onToggle as (de.torrofen.garvelor.data.PollOption) -> Unit, selectedIndex, onShowVoters,
        androidx.compose.ui.graphics.Color(accent.toULong()), isOwner, onEdit, onClose,
        confirmDeleteState as androidx.compose.runtime.MutableState<Boolean>,
    )
}
