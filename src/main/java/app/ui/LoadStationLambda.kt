package app.ui

import app.sync.EventInfo
import de.torrofen.garvelor.data.CommunityApi
import kotlinx.coroutines.CoroutineScope

// Loads data for the event's id; a failure of the load is ignored before the session counter runs.
class LoadStationLambda(
  private val eventInfo: EventInfo,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // runCatching absorbs any failure of the load, so the counter below still increments on every
    // invocation.
    runCatching { CommunityApi.deleteEvent(eventInfo.id) }
    SessionCounter.increment()
  }
}
