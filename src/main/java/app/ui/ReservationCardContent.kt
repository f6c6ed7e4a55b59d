/*
 * Builds the body of a settings card in one of two layouts chosen by mode. Mode 0 shows a
 * formatted date, a start time, an "Ende" switch and, only while that switch is on, an end-time
 * row. Any other mode shows three labelled switches and, while the third is on, rows for the end
 * date and end time. The same MutableState fields are cast to different types in each mode, so a
 * caller must fill them to match the mode. Every handler is fetched with composer.H and built and
 * passed to composer.b0 only when H returns the N.l_2.a sentinel.
 */
package app.ui

import N.*
import androidx.compose.runtime.MutableState
import app.components.ActionHandler
import app.state.ValueSetter
import app.sync.TimeUtils
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime

/**
 * Inhalt einer GarvelorCard: im Modus 0 Datum, Beginn und optionales Ende,
 * sonst die Schalter Mehrfachauswahl, Kommentare erlauben und Enddatum.
 */
class ReservationCardContent(
    val startDate: MutableState<*>,
    val allowComments: MutableState<*>,
    val startTime: MutableState<*>,
    val endState: MutableState<*>,
    val endTime: MutableState<*>,
    val mode: Int,
) : Function3<u.u_2, N.p_2, Int, Unit> {
    /**
     * Draws one frame of the card. The scope argument is not read, and changed only feeds the skip
     * test at the top of each branch.
     */
    override fun invoke(
        scope: u.u_2,
        composer: N.p_2,
        changed: Int,
    ) {
        // Mode 0 takes the first branch, and every other value, negative ones included, takes the
        // else branch.
        when (mode) {
            0 -> {
                // The body runs unless the 0x11 bits of changed equal exactly 0x10 and
                // composer.y() returns true. For example, changed 0x11 masks to 0x11 and always
                // runs, while changed 0x10 masks to 0x10 and then depends on y().
                if ((changed and 0x11) != 0x10 || !composer.y()) {
                    // In this mode startDate must hold a LocalDate, startTime a LocalTime,
                    // endState a Boolean and endTime a LocalTime. Any other type throws
                    // ClassCastException here or further down.
                    val dateText = (startDate.value as LocalDate).format(TimeUtils.fullDateFormat)
                    composer.R(1953650974)
                    var onDateClick = composer.H()
                    // A new StateResetAction is created only when H returns the N.l_2.a sentinel.
                    // Any other returned object is used as the click handler unchanged.
                    if (onDateClick === N.l_2.a) {
                        onDateClick = StateResetAction(allowComments, 24)
                        composer.b0(onDateClick)
                    }
                    composer.q(false)
                    // The cast to () -> Unit holds because StateResetAction is passed where a
                    // no-argument action is expected. All three rows in this mode give
                    // allowComments to StateResetAction and differ only by the codes 24, 25 and
                    // 26.
                    ActionHandler.settingRow("Datum", dateText, onDateClick as () -> Unit, composer, 0x186)
                    val timeText = (startTime.value as LocalTime).format(TimeUtils.timeOnlyFormat)
                    composer.R(1953653376)
                    var onStartClick = composer.H()
                    if (onStartClick === N.l_2.a) {
                        onStartClick = StateResetAction(allowComments, 25)
                        composer.b0(onStartClick)
                    }
                    composer.q(false)
                    ActionHandler.settingRow("Beginn", timeText, onStartClick as () -> Unit, composer, 0x186)
                    // Zeile mit Beschriftung und Schalter
                    val rowPolicy = u.T_2.a(u.l_2.a, Z.b_2.t, composer, 0x30)
                    // Each switch row follows this sequence: V(), then either m or e0 depending on
                    // O_3, then the Q calls, then the key check, then the label, the switch and
                    // q(true). The row blocks further down repeat it step for step, so change them
                    // together.
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val rowModifier = Z.a_2.c(composer, Z.n_2.b)
                    composer.V()
                    if (composer.O_3) {
                        composer.m(x0.i_2.b)
                    } else {
                        composer.e0()
                    }
                    N.d_2.Q(composer, rowPolicy, x0.i_2.e)
                    N.d_2.Q(composer, localMap, x0.i_2.d)
                    // V4.a_2.v is called only when O_3 is set or when H returns something other
                    // than keyHash.
                    if (composer.O_3 || composer.H() != keyHash) {
                        V4.a_2.v(keyHash, composer, keyHash, x0.i_2.f)
                    }
                    N.d_2.Q(composer, rowModifier, x0.i_2.c)
                    K.u3_2.b("Ende", u.weight(u.rowScopeInstance, Z.n_2.b), MaterialPalette.textColor(composer), 0x0L, null, null, 0x0L, null, null, 0x0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x1fff8)
                    // The switch shows endState as a Boolean. Its handler is a ValueSetter bound
                    // to endState with code 17, built the first time H returns the sentinel.
                    val endEnabled = endState.value as Boolean
                    composer.R(260298618)
                    var onEndToggle = composer.H()
                    if (onEndToggle === N.l_2.a) {
                        onEndToggle = ValueSetter(endState as MutableState<Any?>, 17)
                        composer.b0(onEndToggle)
                    }
                    composer.q(false)
                    // The flipped value passes through the cached setter, which is bound to
                    // endState, so this row reads and writes the same state.
                    androidx.compose.material3.a_2.a(endEnabled, onEndToggle as (Boolean) -> Unit, null, false, null, composer, 0x30, 0x7c)
                    composer.q(true)
                    // endState is read again instead of using endEnabled. Within one call it
                    // yields the same Boolean, so the end-time row shows exactly when the switch
                    // above is on.
                    if (endState.value as Boolean) {
                        val endText = (endTime.value as LocalTime).format(TimeUtils.timeOnlyFormat)
                        composer.R(1953661694)
                        var onEndClick = composer.H()
                        if (onEndClick === N.l_2.a) {
                            onEndClick = StateResetAction(allowComments, 26)
                            composer.b0(onEndClick)
                        }
                        composer.q(false)
                        ActionHandler.settingRow("Endet um", endText, onEndClick as () -> Unit, composer, 0x186)
                    }
                } else {
                    // This is reached only when the skip test fails, so nothing in this branch is
                    // drawn this time.
                    composer.M()
                }
                Unit
            }
            else -> {
                // The skip test is the same as in mode 0. In this mode startDate, allowComments
                // and startTime must hold Booleans and endState a ZonedDateTime.
                if ((changed and 0x11) != 0x10 || !composer.y()) {
                    val multiRowPolicy = u.T_2.a(u.l_2.a, Z.b_2.t, composer, 0x30)
                    val multiKeyHash = composer.P
                    val multiLocalMap = composer.n()
                    val multiModifier = Z.a_2.c(composer, Z.n_2.b)
                    composer.V()
                    if (composer.O_3) {
                        composer.m(x0.i_2.b)
                    } else {
                        composer.e0()
                    }
                    N.d_2.Q(composer, multiRowPolicy, x0.i_2.e)
                    N.d_2.Q(composer, multiLocalMap, x0.i_2.d)
                    if (composer.O_3 || composer.H() != multiKeyHash) {
                        V4.a_2.v(multiKeyHash, composer, multiKeyHash, x0.i_2.f)
                    }
                    N.d_2.Q(composer, multiModifier, x0.i_2.c)
                    K.u3_2.b("Mehrfachauswahl", u.weight(u.rowScopeInstance, Z.n_2.b), MaterialPalette.textColor(composer), 0x0L, null, null, 0x0L, null, null, 0x0L, 0, false, 0x0, 0, null, composer, 0x6, 0x0, 0x1fff8)
                    // The "Mehrfachauswahl" switch reads startDate and writes it through a
                    // ValueSetter with code 23. The field name does not match its use in this
                    // mode.
                    val multiEnabled = startDate.value as Boolean
                    composer.R(120934057)
                    var onMultiToggle = composer.H()
                    if (onMultiToggle === N.l_2.a) {
                        onMultiToggle = ValueSetter(startDate as MutableState<Any?>, 23)
                        composer.b0(onMultiToggle)
                    }
                    composer.q(false)
                    androidx.compose.material3.a_2.a(multiEnabled, onMultiToggle as (Boolean) -> Unit, null, false, null, composer, 0x30, 0x7c)
                    composer.q(true)
                    // This second row repeats the row sequence for "Kommentare erlauben" and is
                    // bound to allowComments with ValueSetter code 24.
                    val commentsRowPolicy = u.T_2.a(u.l_2.a, Z.b_2.t, composer, 0x30)
                    val commentsKeyHash = composer.P
                    val commentsLocalMap = composer.n()
                    val commentsModifier = Z.a_2.c(composer, Z.n_2.b)
                    composer.V()
                    if (composer.O_3) {
                        composer.m(x0.i_2.b)
                    } else {
                        composer.e0()
                    }
                    N.d_2.Q(composer, commentsRowPolicy, x0.i_2.e)
                    N.d_2.Q(composer, commentsLocalMap, x0.i_2.d)
                    if (composer.O_3 || composer.H() != commentsKeyHash) {
                        V4.a_2.v(commentsKeyHash, composer, commentsKeyHash, x0.i_2.f)
                    }
                    N.d_2.Q(composer, commentsModifier, x0.i_2.c)
                    K.u3_2.b("Kommentare erlauben", u.weight(u.rowScopeInstance, Z.n_2.b), MaterialPalette.textColor(composer), 0x0L, null, null, 0x0L, null, null, 0x0L, 0, false, 0x0, 0, null, composer, 0x6, 0x0, 0x1fff8)
                    val commentsEnabled = allowComments.value as Boolean
                    composer.R(120940208)
                    var onCommentsToggle = composer.H()
                    if (onCommentsToggle === N.l_2.a) {
                        onCommentsToggle = ValueSetter(allowComments as MutableState<Any?>, 24)
                        composer.b0(onCommentsToggle)
                    }
                    composer.q(false)
                    androidx.compose.material3.a_2.a(commentsEnabled, onCommentsToggle as (Boolean) -> Unit, null, false, null, composer, 0x30, 0x7c)
                    composer.q(true)
                    val endDateRowPolicy = u.T_2.a(u.l_2.a, Z.b_2.t, composer, 0x30)
                    val endDateKeyHash = composer.P
                    val endDateLocalMap = composer.n()
                    val endDateModifier = Z.a_2.c(composer, Z.n_2.b)
                    composer.V()
                    if (composer.O_3) {
                        composer.m(x0.i_2.b)
                    } else {
                        composer.e0()
                    }
                    N.d_2.Q(composer, endDateRowPolicy, x0.i_2.e)
                    N.d_2.Q(composer, endDateLocalMap, x0.i_2.d)
                    if (composer.O_3 || composer.H() != endDateKeyHash) {
                        V4.a_2.v(endDateKeyHash, composer, endDateKeyHash, x0.i_2.f)
                    }
                    N.d_2.Q(composer, endDateModifier, x0.i_2.c)
                    K.u3_2.b("Enddatum", u.weight(u.rowScopeInstance, Z.n_2.b), MaterialPalette.textColor(composer), 0x0L, null, null, 0x0L, null, null, 0x0L, 0, false, 0, 0, null, composer, 0x6, 0x0, 0x1fff8)
                    // The "Enddatum" switch is bound to startTime, with code 25 for both reading
                    // and writing. It decides whether the two rows below appear.
                    val endDateEnabled = startTime.value as Boolean
                    composer.R(120946092)
                    var onEndDateToggle = composer.H()
                    if (onEndDateToggle === N.l_2.a) {
                        onEndDateToggle = ValueSetter(startTime as MutableState<Any?>, 25)
                        composer.b0(onEndDateToggle)
                    }
                    composer.q(false)
                    androidx.compose.material3.a_2.a(endDateEnabled, onEndDateToggle as (Boolean) -> Unit, null, false, null, composer, 0x30, 0x7c)
                    composer.q(true)
                    if (startTime.value as Boolean) {
                        // The end date and the end time are both formatted from the single
                        // ZonedDateTime in endState, one with fullDateFormat and one with
                        // timeOnlyFormat.
                        val endDateText = (endState.value as ZonedDateTime).format(TimeUtils.fullDateFormat)
                        composer.R(-1963095696)
                        var onEndDateClick = composer.H()
                        if (onEndDateClick === N.l_2.a) {
                            // Both click handlers are MutableStateAction objects bound to endTime,
                            // not to endState. They differ only by the codes 3 and 4.
                            onEndDateClick = MutableStateAction(endTime, 3)
                            composer.b0(onEndDateClick)
                        }
                        composer.q(false)
                        ActionHandler.settingRow("Endet am", endDateText, onEndDateClick as () -> Unit, composer, 0x186)
                        // A second, separate H and b0 pair caches the time handler, so each row
                        // keeps its own handler.
                        val endTimeText = (endState.value as ZonedDateTime).format(TimeUtils.timeOnlyFormat)
                        composer.R(-1963093007)
                        var onEndTimeClick = composer.H()
                        if (onEndTimeClick === N.l_2.a) {
                            onEndTimeClick = MutableStateAction(endTime, 4)
                            composer.b0(onEndTimeClick)
                        }
                        composer.q(false)
                        ActionHandler.settingRow("Um", endTimeText, onEndTimeClick as () -> Unit, composer, 0x186)
                    }
                } else {
                    // As in mode 0, a failed skip test draws none of the switch rows.
                    composer.M()
                }
                Unit
            }
        }
    }
}
