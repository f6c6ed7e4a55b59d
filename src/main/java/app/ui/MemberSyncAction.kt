package app.ui

import de.torrofen.garvelor.data.CommunityRepository
import de.torrofen.garvelor.data.Member

private class MemberSyncAction(
    private val groupId: String,
    private val member: Member,
) {
    suspend operator fun invoke() {
        // A failed removal is swallowed, and the refresh runs either way.
        runCatching { CommunityRepository.removeMember(groupId, member.userId) }
        triggerRefresh()
    }
}
