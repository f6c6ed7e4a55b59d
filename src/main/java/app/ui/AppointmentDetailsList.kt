package app.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.sync.EventInfo
import kotlinx.coroutines.CoroutineScope

/**
 * The rows of the appointment sheet: the head of the event details (picture, title, time, place,
 * group, text, reminder switch, sharing). [sheetHtml] holds the text the sheet shows when one was
 * set for it; otherwise the appointment's description is shown.
 */
class AppointmentDetailsList(
    private val appt: EventInfo,
    private val canEdit: Boolean,
    private val hasReminder: Boolean,
    private val scope: CoroutineScope,
    private val ctx: Context,
    private val reminderMinutes: Int?,
    private val onReminderToggle: () -> Unit,
    private val sheetHtml: MutableState<String?>,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        list.item {
            ScreenHeader(hasReminder, scope, ctx, appt, reminderMinutes, onReminderToggle, sheetHtml.value ?: appt.description)
        }
    }
}
