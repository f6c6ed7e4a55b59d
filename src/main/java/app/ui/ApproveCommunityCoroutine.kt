/*
 * Sets one community's status to approved through CommunityApi when invoked with a scope; only if
 * that call succeeds do the counter state and SessionCounter each go up by one.
 */
package app.ui

import kotlin.coroutines.Continuation

import androidx.compose.runtime.MutableIntState
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.CommunityApi
import kotlinx.coroutines.CoroutineScope

class ApproveCommunityCoroutine(
    val community: Community,
    val counter: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is accepted but never used, so this builds the same object as the
     * primary constructor.
     */
    constructor(community: Community, counter: MutableIntState, completion: Continuation<*>?) : this(community, counter)

    override suspend fun invoke(scope: CoroutineScope) {
        // A failed update is ignored; the counter is bumped only on success.
        runCatching { CommunityApi.updateCommunityStatus(community.id, "approved") }.onSuccess {
            counter.intValue = counter.intValue + 1
            SessionCounter.increment()
        }
    }
}
