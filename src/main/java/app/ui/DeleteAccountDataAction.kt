package app.ui

import de.torrofen.garvelor.data.CommunityApi
import kotlinx.coroutines.CoroutineScope

internal suspend fun deleteAccountDataAction(scope: CoroutineScope, slug: String) {
    // Any failure, including a missing community id, is swallowed, so the account is still
    // reloaded.
    runCatching {
        val communityId = SessionStore.getCommunityId()!!
        CommunityApi.joinCommunity(
            slug,
            communityId,
            null,
        )
    }
    SessionStore.loadAccount()
    SessionCounter.increment()
}
