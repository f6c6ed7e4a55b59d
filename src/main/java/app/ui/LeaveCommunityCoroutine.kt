package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

import androidx.compose.runtime.MutableIntState
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.CommunityApi
import de.torrofen.garvelor.data.Member

internal suspend fun leaveCommunity( community: Community, member: Member, counter: MutableIntState, ) {
    // Removal errors other than cancellation are swallowed.
    try {
        CommunityApi.removeMember(communityId = community.id, userId = member.userId )
    } catch (e: CancellationException) {
        throw e
    } catch (_: Throwable) {
        return
    }
    // Both counters advance only when the removal succeeded.
    counter.intValue = counter.intValue + 1
    SessionCounter.increment()
}

/** The job of "Gruppe verlassen" (launched by MemberLaunchAction). */
class LeaveCommunityCoroutine(
    private val community: Community,
    private val member: Member,
    private val counter: MutableIntState,
    completion: Continuation<*>?,
) : Action0 {
    override suspend fun run() = leaveCommunity(community, member, counter)
}
