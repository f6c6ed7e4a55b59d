package app.ui

import de.torrofen.garvelor.data.CommunityRepository
import de.torrofen.garvelor.data.Member

// Makes the member an admin; a failure is ignored and the members are reloaded either way.
suspend fun membershipCheck(
    communityId: String,
    member: Member,
) {
    try {
        // The role is the literal string "admin". No result is checked.
        CommunityRepository.promoteMember(communityId, member.userId, "admin")
    } catch (e: Throwable) {
    }
    reloadMembers()
}
