/*
 * Returns a coroutine body that hands both states to UiHelpers.refreshSelectedEvents in one call.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.serialization.UiHelpers
import kotlinx.coroutines.CoroutineScope

fun transferCoroutine(
    previous: MutableState<Any?>,
    visible: MutableState<Any?>,
): suspend CoroutineScope.() -> Unit = {
    UiHelpers.refreshSelectedEvents(previous, visible)
}
