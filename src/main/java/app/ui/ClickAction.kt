package app.ui

import androidx.compose.runtime.MutableState
import app.state.GroupIdHolder

/**
 * A tap of kind [kind]. Built with an action it hands [kind] on to it (the home tasks tile: kind 1);
 * built with three captured values it is one of GroupScreenLambda's confirm buttons: kind 2
 * (scope, state, onDone) clears the state and runs onDone; kind 5 (id holder, onClose, onResult)
 * hands the group id to onResult and closes.
 */
class ClickAction private constructor(
    private val kind: Int,
    private val action: ((Any?) -> Unit)?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : () -> Unit {
    constructor(kind: Int, action: (Any?) -> Unit) : this(kind, action, null, null, null)

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, null, first, second, third)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (action != null) {
            action.invoke(kind)
            return
        }
        when (kind) {
            2 -> {
                (second as MutableState<Any?>).value = null
                (third as () -> Unit).invoke()
            }
            else -> {
                (third as (Any?) -> Unit).invoke((first as GroupIdHolder).groupId)
                (second as () -> Unit).invoke()
            }
        }
    }
}
