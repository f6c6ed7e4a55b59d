package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import app.sync.TimeUtils
import de.torrofen.garvelor.data.Member
import java.time.LocalDate

// The field blocks of the task sheet (TaskEditorSheet); each sits in a FormCard.

/** Title and description of the task. */
@Composable
fun TaskNameFields(titleState: MutableState<String>, descriptionState: MutableState<String>) {
    OutlinedTextField(
        titleState.value, { titleState.value = it }, Modifier.fillMaxWidth(),
        label = { Text("Aufgabe") }, singleLine = true,
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
    )
    OutlinedTextField(descriptionState.value, { descriptionState.value = it }, Modifier.fillMaxWidth(), label = { Text("Beschreibung") }, minLines = 2)
}

/**
 * The due day: a switch whether the task has one, and the day; a tap on the day sets [pickerState]
 * to "due", the host shows the date picker.
 */
@Composable
fun TaskDetailFields(hasDueState: MutableState<Boolean>, dueState: MutableState<LocalDate>, pickerState: MutableState<String?>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("Fällig am", Modifier.weight(1f), color = textColor())
        Switch(checked = hasDueState.value, onCheckedChange = { hasDueState.value = it })
    }
    if (hasDueState.value) {
        Row(Modifier.fillMaxWidth().clickable { pickerState.value = "due" }.padding(vertical = 8.dp)) {
            Text("Datum", Modifier.weight(1f), color = textColor())
            Text(dueState.value.format(TimeUtils.fullDateFormat), color = highlightColor(), fontWeight = FontWeight.Medium)
        }
    }
}

/** The group's members to tick as assignees; [selected] holds their user ids. */
@Composable
fun MemberPicker(members: List<Member>, selected: SnapshotStateList<String>) {
    for (member in members) {
        val checked = member.userId in selected
        Row(
            Modifier.fillMaxWidth().clickable { if (checked) selected.remove(member.userId) else selected.add(member.userId) }
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(checked = checked, onCheckedChange = { if (it) selected.add(member.userId) else selected.remove(member.userId) })
            Text(member.profile?.displayName ?: "Mitglied", color = textColor())
        }
    }
}
