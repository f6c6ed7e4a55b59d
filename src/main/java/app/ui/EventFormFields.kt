package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.LocalTime

// The field blocks of the event sheet (EventEditSheet); each block sits in a GarvelorCard.

/** Title, place and text of the event (the order in which the sheet hands the states on). */
@Composable
fun EventTextFields(titleState: MutableState<String>, placeState: MutableState<String>, textState: MutableState<String>) {
    OutlinedTextField(
        titleState.value, { titleState.value = it }, Modifier.fillMaxWidth(),
        label = { Text("Titel") }, singleLine = true,
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
    )
    OutlinedTextField(placeState.value, { placeState.value = it }, Modifier.fillMaxWidth(), label = { Text("Ort") }, singleLine = true)
    OutlinedTextField(
        textState.value, { textState.value = it }, Modifier.fillMaxWidth(),
        label = { Text("Beschreibung") }, minLines = 3,
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
    )
}

/**
 * Day, start and optional end of the event: the rows of ReservationCardContent in mode 0 (a tap on
 * a row sets [datePickerState] to "day", "start" or "end", the host shows that picker).
 */
@Composable
fun ColumnScope.EventDateFields(
    dateState: MutableState<LocalDate>,
    datePickerState: MutableState<String?>,
    startTimeState: MutableState<LocalTime>,
    hasEndState: MutableState<Boolean>,
    endTimeState: MutableState<LocalTime>,
) {
    ReservationCardContent(dateState, datePickerState, startTimeState, hasEndState, endTimeState, 0).invoke(this, currentComposer, 0)
}

/** Helpers wanted (a count), public in the town calendar, comments allowed. */
@Composable
fun EventOptionFields(helpersState: MutableIntState, publicState: MutableState<Boolean>, commentsState: MutableState<Boolean>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("Helfer gesucht", Modifier.weight(1f), color = primaryTextColor())
        IconButton(onClick = { CounterStepAction(helpersState, 0).invoke() }) { Icon(Icons.Filled.Remove, "Weniger") }
        Text(helpersState.intValue.toString(), color = primaryTextColor())
        IconButton(onClick = { CounterStepAction(helpersState, 1).invoke() }) { Icon(Icons.Filled.Add, "Mehr") }
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("Öffentlich im Kalender", Modifier.weight(1f), color = primaryTextColor())
        Switch(checked = publicState.value, onCheckedChange = { publicState.value = it })
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("Kommentare erlauben", Modifier.weight(1f), color = primaryTextColor())
        Switch(checked = commentsState.value, onCheckedChange = { commentsState.value = it })
    }
}

/** Name and description of a project (the project sheet). */
@Composable
fun ProjectFormContent(title: MutableState<String>, desc: MutableState<String>) {
    OutlinedTextField(
        title.value, { title.value = it }, Modifier.fillMaxWidth(),
        label = { Text("Name des Projekts") }, singleLine = true,
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
    )
    OutlinedTextField(desc.value, { desc.value = it }, Modifier.fillMaxWidth(), label = { Text("Beschreibung") }, minLines = 3)
}
