/*
 * Returns a coroutine body that shares the event with the given context through AppointmentSharer.
 */
package app.ui

import android.content.Context
import app.sync.EventInfo as Event
import kotlinx.coroutines.CoroutineScope

fun wasteLoadCoroutine(context: Context, event: Event): suspend CoroutineScope.() -> Unit = {
    AppointmentSharer.shareAppointment(context, event)
}
