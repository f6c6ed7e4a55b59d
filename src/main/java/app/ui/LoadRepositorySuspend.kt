package app.ui

import android.content.Context
import app.sync.EventInfo

suspend fun loadRepository(
    context: Context,
    event: EventInfo
) {
    // Shares the event: its text, and its image when one can be loaded.
    AppointmentSharer.shareAppointment(context, event)
}

/** [loadRepository] as a launchable block (LaunchSyncAction kind 0). */
class LoadRepositorySuspend(
    private val context: Context,
    private val event: EventInfo,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadRepository(context, event)
}
