package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.sync.EventInfo
import app.sync.TimeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import widgets.IconLabel

/**
 * The rows of the appointment sheet: picture, title, time, place, group, the text, the reminder
 * switch and sharing. [sheetHtml] holds the text the sheet shows when one was set for it;
 * otherwise the appointment's description is shown.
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
        appt.imageUrl?.let { url -> list.item { AsyncImage(url, 180f) } }
        list.item {
            Text(appt.title, color = primaryTextColor(), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            if (appt.isCancelled) Text("Fällt aus", color = dangerColor(), fontWeight = FontWeight.SemiBold)
        }
        list.item {
            val starts = appt.starts.withZoneSameInstant(TimeUtils.zone)
            val ends = appt.ends?.withZoneSameInstant(TimeUtils.zone)
            val time = starts.format(TimeUtils.longDateFormatter) + ", " + starts.format(TimeUtils.timeFormatter) +
                (ends?.let { "\u2013" + it.format(TimeUtils.timeFormatter) } ?: "") + " Uhr"
            IconLabel(Icons.Filled.Schedule, time, secondaryTextColor())
        }
        appt.location?.takeIf { it.isNotBlank() }?.let { place ->
            list.item { IconLabel(Icons.Filled.Place, place, secondaryTextColor()) }
        }
        list.item { IconLabel(Icons.Filled.Groups, appt.community, secondaryTextColor()) }
        val text = sheetHtml.value ?: appt.description
        if (text.isNotBlank()) {
            list.item { Text(text, color = primaryTextColor(), fontSize = 15.sp) }
        }
        list.item {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                val label = if (reminderMinutes != null) "Erinnern ($reminderMinutes Min. vorher)" else "Erinnern"
                Text(label, Modifier.weight(1f), color = primaryTextColor())
                Switch(checked = hasReminder, onCheckedChange = { onReminderToggle() })
            }
        }
        list.item {
            Row(horizontalArrangement = Arrangement.End, modifier = Modifier.fillMaxWidth()) {
                shared.TextButton("Teilen", highlightColor(), icon = Icons.Filled.Share) {
                    scope.launch { AppointmentSharer.shareAppointment(ctx, appt) }
                }
            }
        }
    }
}
