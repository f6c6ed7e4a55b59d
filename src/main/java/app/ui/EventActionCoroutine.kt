package app.ui

import android.content.Context
import app.sync.EventInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** "Teilen": shares [event] as text, with its image when one loads (ActionRunner 5). */
class EventActionCoroutine(
    private val context: Context,
    private val event: EventInfo,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AppointmentSharer.shareAppointment(context, event)
}
