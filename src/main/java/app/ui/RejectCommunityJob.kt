package app.ui

import androidx.compose.runtime.MutableIntState
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.CommunityRepository

class RejectCommunityJob(
    private val community: Community,
    private val rejectCount: MutableIntState,
) {
    suspend fun reject() {
        // A failed status update is ignored; both counters are still incremented afterwards.
        runCatching { CommunityRepository.updateCommunityStatus(community.id, "rejected") }
        rejectCount.intValue = rejectCount.intValue + 1
        SessionCounter.increment()
    }
}
