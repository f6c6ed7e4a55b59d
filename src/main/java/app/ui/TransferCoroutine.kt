package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Returns a block that refreshes the selected events from both states.
 */
fun transferCoroutine(
    previous: MutableState<*>,
    visible: MutableState<*>,
): suspend CoroutineScope.() -> Unit = {
    refreshSelectedEvents(previous, visible)
}
