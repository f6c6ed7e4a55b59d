/*
 * Fetches one community by id and writes it into the shared state, or writes null when the fetch
 * throws, so a failed load never leaves the previous community in place.
 */
package app.ui

import androidx.compose.runtime.MutableState
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.CommunityApi

internal class CommunityLoadAction2(
    private val communityId: String,
    private val communityState: MutableState<Community?>
) : Action0 {
    override suspend fun run() {
        runCatching {
            CommunityApi.fetchCommunity(communityId)
        }.onSuccess {
            communityState.value = it
        }.onFailure {
            communityState.value = null
        }
    }
}
