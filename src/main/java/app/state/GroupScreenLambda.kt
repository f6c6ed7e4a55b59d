/*
 * Renders one of seven pieces of group-screen UI as a Compose content lambda, chosen by
 * switchIndex, with three untyped arguments cast to whatever the chosen branch needs. The branches
 * cover a section header around a group list, a labelled text field, three form buttons, an
 * introduction form inside its own layout node, and an event detail view. Click and value-change
 * handlers are cached in the composer through rememberedValue and updateRememberedValue, and are
 * rebuilt only when the inputs they are keyed on change. Callers must supply arguments in the
 * order and with the types the chosen index casts to, or invoke fails with a cast error.
 */
package app.state

import N.*

import app.events.EventDetails
import app.serialization.GroupIdentifier
import app.serialization.UiHelpers
import app.sync.EventInfo
import app.ui.ClickAction
import app.ui.DefaultSlots
import app.ui.EventAction
import app.ui.GroupTextField
import app.ui.SectionSlots
import app.ui.StateLabelContent
import app.ui.StateAction as StateToggleAction
import app.ui.ScreenContent
import app.ui.ThemeColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The meaning of firstArg, secondArg and thirdArg depends entirely on switchIndex, and any index
 * outside 0 to 5 falls to the else branch, which expects a GroupIdentifier, an EventInfo and a
 * MutableState.
 */
class GroupScreenLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val switchIndex: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Builds the index 4 variant and swaps the argument order, so onClose becomes secondArg and
     * onResult becomes thirdArg, matching the casts in branch 4.
     */
    constructor(
        idHolder: GroupIdHolder,
        onResult: Function1<*, *>,
        onClose: () -> Unit,
    ) : this(idHolder, onClose, onResult, 4)

    // Every branch skips its content when nothing changed and the composer allows skipping.
    override fun invoke(composer: Composer, changed: Int) {
        when (switchIndex) {
            0 -> if ((changed and 0b11) != 0b10 || !composer.skipping) {
                val color = ThemeColors.primaryLong(composer)
                val events = secondArg as Map<*, *>
                val state = firstArg as GroupAdminState
                val onEvent = thirdArg as Function1<*, *>
                // The header gets the theme primary color, and its content is a composable lambda
                // wrapping GroupListContent built from the admin state, the events map and the
                // onEvent callback.
                GroupSectionHeader(
                    null, color, 0L, 0.0f, null,
                    V.f_2.b(-1087938259, GroupListContent(state, events, onEvent, 0), composer),
                    composer, 196608,
                )
            } else composer.skipToGroupEnd()

            1 -> if ((changed and 0b11) != 0b10 || !composer.skipping) {
                val state = thirdArg as MutableState<*>
                // The text field label is a composable lambda wrapping StateLabelContent over the
                // MutableState in thirdArg, while firstArg supplies the field text and secondArg
                // the callback.
                val label = V.f_2.b(-925176781, StateLabelContent(state, 0), composer)
                GroupTextField(firstArg as String, secondArg as () -> Unit, label, composer, 3072, 4)
            } else composer.skipToGroupEnd()

            2 -> if ((changed and 0b11) != 0b10 || !composer.skipping) {
                // Wraps the remember logic in a replaceable group so the cached click handler
                // keeps a stable slot across recompositions.
                composer.startReplaceableGroup(-1976973892)
                val groupId = firstArg as GroupIdentifier
                val groupChanged = composer.changedInstance(groupId)
                val onDone = secondArg as () -> Unit
                // Uses a non-short-circuit or so both change checks always run, since each check
                // records its input in the composer and skipping one would shift later slots.
                val invalid = groupChanged or composer.changed(onDone)
                var onClick = composer.rememberedValue()
                // Rebuilds ClickAction only on first composition or when the groupId instance or
                // onDone changes. A new MutableState in thirdArg alone does not rebuild it, so the
                // old state stays captured.
                if (invalid || onClick == Composer.Empty) {
                    val state = thirdArg as MutableState<*>
                    onClick = ClickAction(groupId, state, onDone, 2)
                    composer.updateRememberedValue(onClick)
                }
                val action = onClick as () -> Unit
                composer.endReplaceableGroup()
                GroupFormField(action, null, false, null, null, null, SectionSlots.buttonContent, composer, 805306368, 510)
            } else composer.skipToGroupEnd()

            3 -> if ((changed and 0b11) != 0b10 || !composer.skipping) {
                // Column with the default vertical arrangement and horizontal alignment
                val modifier = Modifier
                val measurePolicy = u.s_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                val compositeKeyHash = composer.P
                val localMap = composer.currentCompositionLocalMap
                val materialized = Z.a_2.c(composer, modifier)
                val factory = x0.i_2.b
                // The node is created from the factory only while inserting. On later
                // recompositions the existing node is reused, and endNode closes it at the end of
                // the branch.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                N.d_2.Q(composer, measurePolicy, x0.i_2.e)
                N.d_2.Q(composer, localMap, x0.i_2.d)
                val setKeyHash = x0.i_2.f
                // Writes the composite key hash only on insertion or when the stored value
                // differs, which avoids redundant updates.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    V4.a_2.v(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                N.d_2.Q(composer, materialized, x0.i_2.c)
                K.u3_2.b(
                    "Die Admins von „${firstArg as String}“ bestätigen neue Mitglieder. Stell dich gern kurz vor – das ist freiwillig.",
                    null, ThemeColors.primaryColor(composer), N2.i_2.Q(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 3072, 0, 131058,
                )
                // secondArg must be a MutableState of String holding the introduction text, and
                // its current value feeds the input field.
                val introduction = secondArg as MutableState<String>
                val value = introduction.value
                val fieldModifier = androidx.compose.foundation.layout.b_2.k(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 10f, 0.0f, 0.0f, 13,
                )
                composer.startReplaceableGroup(-770153778)
                var onValueChange = composer.rememberedValue()
                // The setter is remembered with no keys, so it stays bound to the first
                // introduction state for the life of this composition slot.
                if (onValueChange == Composer.Empty) {
                    onValueChange = StateSetter(introduction, 12)
                    composer.updateRememberedValue(onValueChange)
                }
                val setter = onValueChange as Function1<*, *>
                composer.endReplaceableGroup()
                K.J2_2.b(
                    value, setter, fieldModifier, false, null, null, SectionSlots.inputPlaceholder, null,
                    V.f_2.b(-1202042524, ScreenContent(introduction, 8), composer),
                    false, null, null, null, false, 8, 3, null, null,
                    composer, 12583344, 905970048, 7597944,
                )
                // Brackets the conditional error text in its own group so that showing or hiding
                // it does not disturb slots that follow.
                composer.startReplaceableGroup(-770145838)
                // thirdArg is a Boolean state; when it is true, an error line appears under the
                // input saying the request could not be sent.
                if ((thirdArg as MutableState<Boolean>).value) {
                    K.u3_2.b(
                        "Die Anfrage konnte nicht gesendet werden.",
                        null, ThemeColors.errorColor(composer), N2.i_2.Q(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3078, 0, 131058,
                    )
                }
                composer.endReplaceableGroup()
                composer.endNode()
            } else composer.skipToGroupEnd()

            4 -> if ((changed and 0b11) != 0b10 || !composer.skipping) {
                composer.startReplaceableGroup(-777085093)
                val idHolder = firstArg as GroupIdHolder
                val holderChanged = composer.changed(idHolder)
                val onResult = thirdArg as Function1<*, *>
                // All three change checks run on every pass, and a change in any of idHolder,
                // onResult or onClose rebuilds the click handler.
                val invalid = holderChanged or composer.changed(onResult)
                val onClose = secondArg as () -> Unit
                val invalidAny = invalid or composer.changed(onClose)
                var onClick = composer.rememberedValue()
                if (invalidAny || onClick == Composer.Empty) {
                    // Passes the arguments as idHolder, onClose, onResult, the order the secondary
                    // constructor stores them in.
                    onClick = ClickAction(idHolder, onClose, onResult, 5)
                    composer.updateRememberedValue(onClick)
                }
                val action = onClick as () -> Unit
                composer.endReplaceableGroup()
                GroupFormField(action, null, false, null, null, null, DefaultSlots.buttonContent, composer, 805306368, 510)
            } else composer.skipToGroupEnd()

            5 -> if ((changed and 0b11) != 0b10 || !composer.skipping) {
                composer.startReplaceableGroup(261801283)
                // Two separate replaceable groups each cache one StateToggleAction. Both are
                // created once and are never re-keyed, so later replacement of the secondArg or
                // thirdArg state objects is not picked up.
                var onFirst = composer.rememberedValue()
                val empty = Composer.Empty
                if (onFirst == empty) {
                    val firstState = secondArg as MutableState<*>
                    onFirst = StateToggleAction(firstState, 17)
                    composer.updateRememberedValue(onFirst)
                }
                val firstAction = onFirst as () -> Unit
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(261802281)
                var onSecond = composer.rememberedValue()
                if (onSecond == empty) {
                    val secondState = thirdArg as MutableState<*>
                    onSecond = StateToggleAction(secondState, 18)
                    composer.updateRememberedValue(onSecond)
                }
                val secondAction = onSecond as () -> Unit
                composer.endReplaceableGroup()
                // EventDetails receives the EventInfo from firstArg plus the two cached toggles,
                // in the order secondArg then thirdArg.
                EventDetails(firstArg as EventInfo, firstAction, secondAction, composer, 440)
            } else composer.skipToGroupEnd()

            else -> if ((changed and 0b11) != 0b10 || !composer.skipping) {
                // Fallback branch: EventAction is rebuilt when the GroupIdentifier or EventInfo
                // instance changes, and the state from thirdArg is captured but not compared.
                composer.startReplaceableGroup(1647406972)
                val groupId = firstArg as GroupIdentifier
                val groupChanged = composer.changedInstance(groupId)
                val event = secondArg as EventInfo
                val invalid = groupChanged or composer.changedInstance(event)
                var onClick = composer.rememberedValue()
                if (invalid || onClick == Composer.Empty) {
                    val state = thirdArg as MutableState<*>
                    onClick = EventAction(groupId, state, event, 0)
                    composer.updateRememberedValue(onClick)
                }
                val action = onClick as () -> Unit
                composer.endReplaceableGroup()
                // Uses the same GroupFormField call shape as branches 2 and 4, differing only in
                // the click action and the eventButtonContent slot.
                GroupFormField(action, null, false, null, null, null, DefaultSlots.eventButtonContent, composer, 805306368, 510)
            } else composer.skipToGroupEnd()
        }
    }
}
