/*
 * Supplies a lazy-list item body that shows BaseEncoder.PastDatesSection with the current
 * expandedState value. Its click handler is a PastTaskLoader built from the scope, the nine states
 * and itemKey, stored with b0. Only scope and itemKey are checked with i and g, so a change to a
 * state object alone does not trigger a new loader.
 */
package app.ui

import N.*

import app.serialization.BaseEncoder
import kotlinx.coroutines.CoroutineScope

class TenantListItem(
    private val scope: CoroutineScope,
    private val expandedState: N.a0_2<Any?>,
    private val firstState: N.a0_2<Any?>,
    private val secondState: N.a0_2<Any?>,
    private val thirdState: N.a0_2<Any?>,
    private val fourthState: N.a0_2<Any?>,
    private val fifthState: N.a0_2<Any?>,
    private val sixthState: N.a0_2<Any?>,
    private val seventhState: N.a0_2<Any?>,
    private val eighthState: N.a0_2<Any?>,
    private val itemKey: String
) : Function3<androidx.compose.foundation.lazy.a_2, N.p_2, Int, Unit> {
    override fun invoke(itemScope: androidx.compose.foundation.lazy.a_2, composer: N.p_2, changed: Int) {
        // M is taken only when changed masked with 0x11 is 16 and composer.y() holds; otherwise
        // expandedState is read afresh on each pass.
        if ((changed and 0x11) == 16 && composer.y()) {
            composer.M()
        } else {
            val expanded = expandedState.value
            composer.R(-1678112250)
            val inputsChanged = composer.i(scope) or composer.g(itemKey)
            var onClick = composer.H()
            // The click handler is remembered until the scope or the key changes
            if (inputsChanged || onClick === N.l_2.a) {
                val loader = PastTaskLoader(
                    scope, firstState, secondState, expandedState, thirdState, fourthState,
                    fifthState, sixthState, seventhState, eighthState, itemKey
                )
                composer.b0(loader)
                onClick = loader
            }
            composer.q(false)
            BaseEncoder.PastDatesSection(expanded, onClick as () -> Unit, composer, 0)
        }
    }
}
