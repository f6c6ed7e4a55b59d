/*
 * Returns a coroutine body that resets the selection stored under key, sets the state to null,
 * then calls id.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.serialization.UiHelpers
import kotlinx.coroutines.CoroutineScope

fun <T> resetSelectionCoroutine(
    key: String,
    id: () -> Unit,
    selection: MutableState<T?>,
): suspend CoroutineScope.() -> Unit = {
    UiHelpers.resetSelection(key)
    selection.value = null
    id.invoke()
}
