/*
 * Sets the community's status to "rejected" through CommunityApi, then increments both the given
 * reject counter and SessionCounter. runCatching discards the result and any exception, so the
 * counters rise even when the update fails.
 */
package app.ui

import kotlin.coroutines.Continuation

import androidx.compose.runtime.MutableIntState
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.CommunityApi

class RejectCommunityJob(
    private val community: Community,
    private val rejectCount: MutableIntState,
) : Action0 {
    constructor(community: Community, rejectCount: MutableIntState, completion: Continuation<*>?) : this(community, rejectCount)

    override suspend fun run() = reject()

    suspend fun reject() {
        runCatching { CommunityApi.updateCommunityStatus(community.id, "rejected") }
        rejectCount.intValue = rejectCount.intValue + 1
        SessionCounter.increment()
    }
}
