package app.ui

import kotlin.coroutines.Continuation

import de.torrofen.garvelor.data.CommunityApi
import de.torrofen.garvelor.data.Member

class MemberSyncAction(
    private val groupId: String,
    private val member: Member,
) : Action0 {
    constructor(groupId: String, member: Member, completion: Continuation<*>?) : this(groupId, member)

    override suspend fun run() = invoke()

    suspend operator fun invoke() {
        // A failed removal is swallowed, and the refresh runs only on success.
        runCatching { CommunityApi.removeMember(groupId, member.userId) }
            .onSuccess { triggerRefresh() }
    }
}
