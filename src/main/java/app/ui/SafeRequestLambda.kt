package app.ui

import app.sync.EventInfo
import de.torrofen.garvelor.data.CommunityApi
import kotlinx.coroutines.CoroutineScope

/**
 * Cancels [eventInfo] for everyone (ClearAndStartAction's other kind; LoadStationLambda deletes
 * it). As there, a failure is absorbed and the counter that reloads the lists still moves on.
 */
class SafeRequestLambda(
    private val eventInfo: EventInfo,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { CommunityApi.cancelEvent(eventInfo.id) }
        SessionCounter.increment()
    }
}
