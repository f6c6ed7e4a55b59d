package app.ui

import androidx.compose.runtime.MutableState

import kotlin.coroutines.Continuation

import de.torrofen.garvelor.data.CommunityApi
import kotlinx.coroutines.CoroutineScope

internal suspend fun deleteAccountDataAction(scope: CoroutineScope, slug: String) {
    // Any failure, including a missing user id, is swallowed, so the account is still
    // reloaded.
    runCatching {
        val userId = SessionStore.userIdOrNull()!!
        CommunityApi.joinCommunity(
            slug,
            userId,
            null,
        )
    }
    SessionStore.loadAccount()
    SessionCounter.increment()
}

/** "Beitreten": joins the open group [communityId] (ActionRunner 3). */
class JoinCommunityCoroutine(
    private val communityId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteAccountDataAction(scope, communityId)
}

/**
 * "Anfrage senden": asks to join the group [communityId] with the introduction typed into
 * [messageState] (ActionRunner 2); the request then shows as pending.
 */
class SubmitCoroutine(
    private val communityId: String,
    private val messageState: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val userId = SessionStore.userIdOrNull()!!
            CommunityApi.joinCommunity(communityId, userId, messageState.value as String?)
        }.onSuccess { messageState.value = "" }
        SessionStore.loadAccount()
        SessionCounter.increment()
    }
}
