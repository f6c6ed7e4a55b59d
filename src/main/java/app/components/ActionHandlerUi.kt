/*
 * Holds the Compose dialogs, rows and card that ActionHandler's static methods forward to, plus
 * the boolean state write behind its three setters. The dialogs only report through callbacks and
 * never close themselves: onConfirm, onDismiss or onPick must change the caller's state that shows
 * them. The event rows and the cancel dialog share eventTime, so every event time reads alike.
 * Each public member is @JvmStatic so Java can call it directly.
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sync.EventInfo
import app.sync.TimeUtils
import app.ui.AppColors
import app.ui.Caption
import app.ui.Card
import de.torrofen.garvelor.data.CommunityProject
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset

/**
 * The composables that R8 merged into `app.components.ActionHandler`; the Java class hands on to
 * these.
 */
object ActionHandlerUi {
    /**
     * Gives the short weekday, the day, the short month name and a 24-hour time, joined by a
     * middle dot. The language of the names depends on TimeUtils.formatter.
     */
    private fun eventTime(event: EventInfo): String =
        event.starts.format(TimeUtils.formatter("EEE, d. MMM · HH:mm"))

    /** `state.value = value` (R8 outline of the Boolean state writes). */
    @JvmStatic
    fun setState(state: MutableState<*>, value: Boolean) {
        // A star-projected state can't be assigned, so it is cast to MutableState<Any?> before the
        // boolean is stored.
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = value
    }

    /** Asks before cancelling an event for everyone. */
    @JvmStatic
    @Composable
    fun EventActionDialog(event: EventInfo, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        // A tap outside the dialog and "Abbrechen" both call onDismiss. Only the error-coloured
        // confirm button calls onConfirm.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text("Termin absagen", color = AppColors.error()) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text("Abbrechen") } },
            title = { Text("Termin absagen?") },
            text = { Text("„${event.title}“ (${eventTime(event)}) wird für alle abgesagt.") }
        )
    }

    /** A list of options with radio buttons; a tap selects. */
    @JvmStatic
    @Composable
    fun SelectionList(options: List<String>, selected: String, onSelect: (String) -> Unit) {
        Column {
            // An empty list draws an empty Column. Options are told apart by string equality, so
            // two equal strings both show as selected when that value is chosen.
            options.forEach { option ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onSelect(option) }.padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The row and its radio button both call onSelect with the same option, so a
                    // tap anywhere on the row selects it.
                    RadioButton(selected = option == selected, onClick = { onSelect(option) })
                    Text(text = option, color = AppColors.title(), fontSize = 15.sp)
                }
            }
        }
    }

    /** A message with a title, closed with "OK". */
    @JvmStatic
    @Composable
    fun TitledMessage(title: String, message: String, onDismiss: () -> Unit) {
        // OK and a tap outside both call onDismiss; the dialog has no separate confirm action.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
            title = { Text(title) },
            text = { Text(message) }
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun TimePickerDialog(time: LocalTime, onDismiss: () -> Unit, onPick: (LocalTime) -> Unit) {
        // The picker starts at the given hour and minute in 24-hour mode (the true); seconds and
        // nanos of time are not carried over.
        val state = rememberTimePickerState(time.hour, time.minute, true)
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { app.ui.ScreenContent2(onPick, 1, state).invoke(currentComposer, 0) },
            dismissButton = { TextButton(onClick = onDismiss) { Text("Abbrechen") } },
            text = { TimePicker(state = state) }
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun DatePickerDialog(date: LocalDate, onDismiss: () -> Unit, onPick: (LocalDate) -> Unit) {
        // The date picker works in UTC epoch millis. Starting from midnight UTC of date keeps the
        // preselected day from moving in other time zones.
        val state = rememberDatePickerState(date.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli())
        DatePickerDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = {
                    val millis = state.selectedDateMillis
                    if (millis != null) {
                        // The selection is read back at UTC as well, so the same calendar day
                        // comes out as the LocalDate whatever the device zone.
                        onPick(Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate())
                    } else {
                        // With no day selected, OK acts like "Abbrechen" and onPick is not called.
                        onDismiss()
                    }
                }) { Text("OK") }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text("Abbrechen") } }
        ) {
            DatePicker(state = state)
        }
    }

    /** An event with its time and, where helpers are wanted, the helper count; a tap opens it. */
    @JvmStatic
    @Composable
    fun EventCountRow(event: EventInfo, helperCount: Int?, onClick: () -> Unit) {
        // The whole full-width row is the tap target; the text column takes the space left over by
        // the helper count.
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = event.title, color = AppColors.title(), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                Text(text = eventTime(event), color = AppColors.secondaryText(), fontSize = 13.sp)
            }
            // The helper count shows only when the event needs helpers. A null helperCount counts
            // as 0, so null with 5 needed reads "0/5".
            if (event.helpersNeeded > 0) {
                Icon(Icons.Filled.Groups, contentDescription = null, tint = AppColors.primary())
                Text(text = "${helperCount ?: 0}/${event.helpersNeeded}", color = AppColors.primary(), fontSize = 13.sp)
            }
        }
    }

    /** An event under a label (e.g. "Nächster Termin"); a tap opens it. */
    @JvmStatic
    @Composable
    fun LabeledEventItem(label: String, event: EventInfo, onClick: () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 6.dp)) {
            Caption(label)
            Text(text = event.title, color = AppColors.title(), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            // listOfNotNull drops a null location, so the line is just the time with no trailing
            // dot; otherwise it reads time · location.
            Text(text = listOfNotNull(eventTime(event), event.location).joinToString(" · "), color = AppColors.secondaryText(), fontSize = 13.sp)
        }
    }

    /**
     * The card of a project; [content] is the project's body (CommunityProjectCard.Content). An
     * archived project is drawn faded. A tap opens it.
     */
    @JvmStatic
    @Composable
    fun CommunityProjectCard(project: CommunityProject, onClick: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
        // An archived project is drawn at 60% opacity but stays enabled, so it still opens on a
        // tap.
        Card(
            modifier = if (project.isArchived) Modifier.alpha(0.6f) else Modifier,
            enabled = true,
            onClick = onClick,
            content = content
        )
    }
}
