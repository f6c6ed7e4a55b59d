package app.ui

import androidx.compose.runtime.MutableIntState
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.CommunityRepository
import kotlinx.coroutines.CoroutineScope

class ApproveCommunityCoroutine(
    val community: Community,
    val counter: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failed update is ignored; the counter is bumped either way
        runCatching { CommunityRepository.updateStatus(community.id, "approved") }
        counter.intValue = counter.intValue + 1
        // Notification follows the increment, so anything it triggers sees the new counter value.
        SessionCounter.notifyChanged()
    }
}
