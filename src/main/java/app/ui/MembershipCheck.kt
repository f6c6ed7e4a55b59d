package app.ui

import kotlin.coroutines.Continuation

import de.torrofen.garvelor.data.CommunityApi
import de.torrofen.garvelor.data.Member

// Makes the member an admin and reloads the members; after a failure nothing is reloaded.
suspend fun makeAdmin(
    communityId: String,
    member: Member,
) {
    try {
        // The role is the literal string "admin". No result is checked.
        CommunityApi.updateMemberRole(communityId, member.userId, "admin")
    } catch (e: Throwable) {
        return
    }
    reloadMembers()
}

/** The job of "Zum Admin machen" (launched by ResetFlagAction). */
class MembershipCheck(private val communityId: String, private val member: Member, completion: Continuation<*>?) : Action0 {
    override suspend fun run() = makeAdmin(communityId, member)
}
