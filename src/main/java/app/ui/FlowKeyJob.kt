package app.ui

import androidx.compose.runtime.MutableState

private suspend fun flowKeyJob(key: String, flow: MutableState<Any?>) {
    // The community list for key is loaded into flow.
    loadCommunityList(key, flow)
}
