/*
 * Refreshes the pending count in SessionStore only while name is false.
 */
package app.ui

import androidx.compose.runtime.MutableState

suspend fun waitUntilReadyCoroutine(name: MutableState<Boolean>) {
    if (!name.value) {
        SessionStore.refreshPendingCount()
    }
}
