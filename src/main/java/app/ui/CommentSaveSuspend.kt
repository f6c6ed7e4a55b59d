package app.ui

import de.torrofen.garvelor.data.CommunityRepository
import de.torrofen.garvelor.data.Member

suspend fun saveComment(state: String, member: Member) {
    // A failed removal is ignored, and members refresh either way.
    runCatching { CommunityRepository.removeMember(state, member.userId) }
    refreshMembers()
}
