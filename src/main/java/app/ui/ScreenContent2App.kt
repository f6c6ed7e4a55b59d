/*
 * Holds three composable bodies picked by kind. Kind 0 is the invite-code entry with a hint, the
 * code field and an error text. Kind 1 is a call built around an ActionLambda. Any other kind is a
 * back header for a bus stop. The meanings of first and second change with kind, and every branch
 * returns Unit. The two objects below supply the labels used by kinds 0 and 1.
 */
package app.ui

import N.*

import app.sync.BusStop as TransitStop
import app.ui.ComposeComponents as CommonUi
import garvelor.actions.DispatchAction as ActionLambda
import androidx.compose.material3.Text

class ScreenContent2(
    val first: Any?,
    val kind: Int,
    val second: Any?
) : (Any?, Any?) -> Any? {
    /**
     * Kinds 0, 1 and 2 take N.p_2 and a Number.
     */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = p1 as N.p_2
                // Every branch opens with this test. When the low two bits of p2 equal 2 and
                // composer.y() is true, only M() is called and nothing else is emitted. For
                // example, p2 = 6 gives 6 and 3 = 2.
                if (((p2 as Number).toInt() and 0x3) == 2 && composer.y()) {
                    composer.M()
                    return Unit
                }
                val companion = Z.n_2.b
                // Column holding the hint, the code field and an optional error message
                val measurePolicy = u.s_2.a(u.l_2.c, Z.b_2.v, composer, 0)
                val keyHash = composer.P
                val localMap = composer.n()
                val materialized = Z.a_2.c(composer, companion)
                val factory = x0.i_2.b
                composer.V()
                if (composer.O_3) {
                    composer.m(factory)
                } else {
                    composer.e0()
                }
                N.d_2.Q(composer, measurePolicy, x0.i_2.e)
                N.d_2.Q(composer, localMap, x0.i_2.d)
                val setKeyHash = x0.i_2.f
                // V4.a_2.v runs when O_3 is set, or when H() returns something other than the
                // keyHash read earlier.
                if (composer.O_3 || composer.H() != keyHash) {
                    V4.a_2.v(keyHash, composer, keyHash, setKeyHash)
                }
                N.d_2.Q(composer, materialized, x0.i_2.c)
                K.u3_2.b("Gib den Code ein, den du von der Gruppe bekommen hast.", null, AppColors.text(composer), N2.i_2.Q(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058)
                // In this kind, first must be the code state and second the error state. Both
                // values are read as String?. An empty string still counts as an error.
                val codeState = first as N.a0_2<Any?>
                val value = codeState.value as String?
                val fieldModifier = androidx.compose.foundation.layout.b_2.k(companion, 0.0F, 10.0F, 0.0F, 0.0F, 13)
                val errorState = second as N.a0_2<Any?>
                val hasError = (errorState.value as String?) != null
                composer.R(2053237858)
                var remembered = composer.H()
                // StateLambda(codeState, errorState, 1) is built only when H() returns the N.l_2.a
                // marker, and it is then stored with b0. In every other case the object that H()
                // returned is used as it is.
                if (remembered === N.l_2.a) {
                    remembered = StateLambda(codeState, errorState, 1)
                    composer.b0(remembered)
                }
                val onValueChange = remembered as (Any?) -> Any?
                composer.q(false)
                K.J2_2.b(value, onValueChange, fieldModifier, false, null, null, JoinGroupTexts.codeLabel, null, null, hasError, null, null, null, true, 0, 0, null, null, composer, 12583344, 12582912, 8249208)
                // The error is read again after the field call and is shown below it, with a top
                // offset of 6, only when it is non-null.
                val error = errorState.value as String?
                composer.R(2053243606)
                if (error != null) {
                    val errorColor = AppColors.accent(composer)
                    val fontSize = N2.i_2.Q(13)
                    K.u3_2.b(error, androidx.compose.foundation.layout.b_2.k(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), errorColor, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056)
                }
                composer.q(false)
                composer.q(true)
                return Unit
            }
            1 -> {
                val composer = p1 as N.p_2
                if (((p2 as Number).toInt() and 0x3) == 2 && composer.y()) {
                    composer.M()
                    return Unit
                }
                composer.R(-1672045986)
                val function = first as ((Any?) -> Any?)?
                val functionChanged = composer.g(function)
                val state = second as K.Z3_2?
                val obj = functionChanged or composer.i(state)
                var modifierToken = composer.H()
                // Here first is the click handler and second a K.Z3_2. Either may be null.
                // ActionLambda(function, 8, state) is rebuilt when g or i reports a change to
                // either value, or when nothing is stored yet. Otherwise the stored one is reused.
                if (obj || modifierToken === N.l_2.a) {
                    modifierToken = ActionLambda(function, 8, state)
                    composer.b0(modifierToken)
                }
                val modScope = modifierToken as (() -> Any?)?
                composer.q(false)
                // Receives modScope as its action and ButtonContents.iconContent as its content.
                K.F1_2.f(modScope, null, false, null, null, null, ButtonContents.iconContent, composer, 805306368, 510)
                return Unit
            }
            else -> {
                // Every kind other than 0 and 1 lands here. first must be a TransitStop, and
                // second is the back action or null. The title is "Bus – " followed by the stop's
                // displayName.
                val composer = p1 as N.p_2
                if (((p2 as Number).toInt() and 0x3) == 2 && composer.y()) {
                    composer.M()
                    return Unit
                }
                val function = second as (() -> Any?)?
                CommonUi.BackHeader("Bus – " + (first as TransitStop).displayName(), function, null, composer, 0, 12)
                return Unit
            }
        }
    }
}

/** The invite-code field's placeholder. */
internal object JoinGroupTexts {
    private val label: @androidx.compose.runtime.Composable () -> Unit = { Text("Einladungscode") }

    @Suppress("UNCHECKED_CAST")
    val codeLabel = label as Function2<androidx.compose.runtime.Composer, Int, Unit>
}

/** The label of the time picker's confirm button (kind 1). */
internal object ButtonContents {
    private val label: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("OK") }

    /** As the compiled lambda, whose (scope, composer, changed) form the button calls. */
    val iconContent = (label as Any) as androidx.compose.runtime.internal.ComposableLambda
}
