package app.ui

import android.content.Context
import app.sync.EventInfo

suspend fun loadRepository(
    context: Context,
    event: EventInfo
) {
    // Only saves the event through WasteSectionSaver and returns nothing.
    WasteSectionSaver.save(context, event)
}

/** [loadRepository] as a launchable block (LaunchSyncAction kind 0). */
class LoadRepositorySuspend(
    private val context: Context,
    private val event: EventInfo,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadRepository(context, event)
}
