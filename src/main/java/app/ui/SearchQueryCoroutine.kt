/*
 * Loads a profile for the current query text, trimmed of whitespace.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal suspend fun SearchQueryCoroutine(queryState: MutableState<String>) {
    SessionStore.loadProfile(queryState.value.trim())
}
