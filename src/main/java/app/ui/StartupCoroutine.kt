package app.ui

import android.content.Context
import app.sync.EventInfo

/**
 * Only forwards to AppointmentSharer.shareAppointment and does no other work.
 */
suspend fun startupCoroutine(context: Context, shareableEvent: EventInfo) {
    AppointmentSharer.shareAppointment(context, shareableEvent)
}
