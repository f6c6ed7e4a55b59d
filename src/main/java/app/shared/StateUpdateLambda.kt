package app.shared

import androidx.compose.runtime.MutableState
import app.state.ValueSetter

/** ValueSetter ([id] picks what it keeps) for a state of any type. */
class StateUpdateLambda(private val state: MutableState<*>, private val id: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        ValueSetter(state as MutableState<Any?>, id)(value)
    }
}
