package app.ui

import androidx.compose.runtime.MutableState
import app.model.TaskEntry

/**
 * A button of an entry row (LazyPlaceItemRenderer kinds 1 and 2): puts [entry] into [target], the
 * state whose sheet or dialog acts on it. [kind] 0 and 2 are the first button, 1 and 3 the second.
 */
class TaskEntryAction(private val entry: TaskEntry, private val target: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (target as MutableState<Any?>).value = entry
    }
}
