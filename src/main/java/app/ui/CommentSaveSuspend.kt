package app.ui

import kotlin.coroutines.Continuation

import de.torrofen.garvelor.data.CommunityApi
import de.torrofen.garvelor.data.Member

suspend fun removeMember(communityId: String, member: Member) {
    // A failed removal is ignored, and members refresh only on success.
    runCatching { CommunityApi.removeMember(communityId, member.userId) }
        .onSuccess { refreshMembers() }
}

/** The job of "Entfernen" in the member menu (launched by ResetFlagAction). */
class CommentSaveSuspend(private val communityId: String, private val member: Member, completion: Continuation<*>?) : Action0 {
    override suspend fun run() = removeMember(communityId, member)
}
