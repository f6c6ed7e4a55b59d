package app.ui

import kotlin.coroutines.Continuation

import androidx.compose.runtime.MutableIntState
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.CommunityApi
import de.torrofen.garvelor.data.Member

// Zulassung eines Mitglieds in der Community.
internal class MemberJoinAction(
    private val community: Community,
    private val member: Member,
    private val countCounter: MutableIntState
) : Action0 {
    constructor(community: Community, member: Member, countCounter: MutableIntState, completion: Continuation<*>?) : this(community, member, countCounter)

    override suspend fun run() {
        // The count below and the session counter advance only when the approval
        // succeeds.
        runCatching {
            CommunityApi.approveMember(community.id, member.userId)
        }.onSuccess {
            countCounter.intValue++
            SessionCounter.increment()
        }
    }
}
