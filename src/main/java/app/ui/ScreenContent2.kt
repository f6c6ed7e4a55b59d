package app.ui

import N.*

import callbacks.ActionLambda
import data.TransitStop

class ScreenContent2(
    val first: Any?,
    val kind: Int,
    val second: Any?
) : (Any?, Any?) -> Any? {
    /**
     * Kinds 0, 1 and 2 take N.p_2 and a Number. Any other kind compares p1 and p2 with first and
     * second, and returns a Boolean instead of Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            // Kinds 0 and 2 are app code; they moved to ScreenContent2App.kt.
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
                if (obj || modifierToken === N.l_2.a) {
                    modifierToken = ActionLambda(function, 8, state)
                    composer.b0(modifierToken)
                }
                val modScope = modifierToken as (() -> Any?)?
                composer.q(false)
                K.F1_2.f(modScope, null, false, null, null, null, ButtonContents.iconContent, composer, 805306368, 510)
                return Unit
            }
            else -> {
                val contentGenerator = p1 as E2.k_2?
                val transform = p2 as E2.k_2?
                return contentGenerator == first as E2.b_2? && transform == second as E2.b_2?
            }
        }
    }
}
