package app.ui

import N.a0_2

internal suspend fun refreshWithLoading(loadingState: a0_2<Boolean>) {
    // The flag stays raised for the whole suspending upload call.
    loadingState.value = true
    SessionStore.uploadAvatar(null)
    loadingState.value = false
}

/** The picked photo as the new avatar (UiCallback case 0); the flag stays raised meanwhile. */
internal suspend fun uploadCommunityImage(bytes: ByteArray, loadingState: a0_2<Boolean>) {
    loadingState.value = true
    SessionStore.uploadAvatar(bytes)
    loadingState.value = false
}
