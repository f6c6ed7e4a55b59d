package app.ui

import de.torrofen.garvelor.data.CommunityRepository
import de.torrofen.garvelor.data.Member

/**
 * Runs the member request, ignoring any failure, and then bumps the session counter.
 */
internal suspend fun memberAction(scope: J3.C_2, name: String, member: Member) {
    // Any failure from approveMember is swallowed. The counter below still increments after a
    // failed request.
    runCatching {
        val userId = member.userId
        CommunityRepository.approveMember(name, userId)
    }
    SessionCounter.increment()
}
