/*
 * Stores pref into state and reloads the session tenant only when the value changed.
 */
package app.state

import androidx.compose.runtime.MutableState
import app.ui.SessionStore

internal suspend fun preferenceSyncCoroutine(pref: String, state: MutableState<String?>) {
    if (pref != state.value) { state.value = pref; SessionStore.loadTenant() }
}
