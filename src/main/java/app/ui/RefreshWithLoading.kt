package app.ui

import N.a0_2

internal suspend fun refreshWithLoading(loadingState: a0_2<Boolean>) {
    // The flag stays raised for the whole suspending upload call.
    loadingState.value = true
    SessionStore.uploadAvatar(null)
    loadingState.value = false
}
