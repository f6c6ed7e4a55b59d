/*
 * Shares an event through AppointmentSharer.shareAppointment, either as a direct suspend call or
 * as a block run with a CoroutineScope, whose scope and completion arguments go unused.
 */
package app.ui

import android.content.Context
import app.sync.EventInfo

suspend fun startupCoroutine(context: Context, shareableEvent: EventInfo) {
    AppointmentSharer.shareAppointment(context, shareableEvent)
}

/** The share as a launchable block (LaunchSyncAction kind 1). */
class StartupCoroutine(
    private val context: Context,
    private val shareableEvent: EventInfo,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = startupCoroutine(context, shareableEvent)
}
