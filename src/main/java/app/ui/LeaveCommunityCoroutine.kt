package app.ui

import androidx.compose.runtime.MutableIntState
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.CommunityRepository
import de.torrofen.garvelor.data.Member

internal suspend fun leaveCommunity( community: Community, member: Member, counter: MutableIntState, ) {
    // Removal errors are swallowed.
    try {
        CommunityRepository.removeMember(communityId = community.id, userId = member.userId )
    } catch (_: Throwable) {
    }
    // Both counters advance whether or not the removal succeeded.
    counter.intValue = counter.intValue + 1
    SessionCounter.increment()
}
