package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import app.sync.TimeUtils
import java.time.ZonedDateTime

// The field blocks of the poll sheet (PollSheetContent); each sits in a SectionCard.

/** Question and description of the poll. */
@Composable
fun PollQuestionFields(questionState: MutableState<String>, descriptionState: MutableState<String>) {
    OutlinedTextField(
        questionState.value, { questionState.value = it }, Modifier.fillMaxWidth(),
        label = { Text("Frage") },
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
    )
    OutlinedTextField(descriptionState.value, { descriptionState.value = it }, Modifier.fillMaxWidth(), label = { Text("Beschreibung (optional)") }, minLines = 2)
}

/**
 * Switches between an answer poll and a date poll; in a date poll members mark every date they
 * can, so it takes several answers.
 */
fun selectPollType(isDatePoll: Boolean, datePollState: MutableState<Boolean>, multipleState: MutableState<Boolean>) {
    datePollState.value = isDatePoll
    if (isDatePoll) multipleState.value = true
}

/** The answers: one field each, a cross removes one, "Antwort hinzufügen" adds an empty one. */
@Composable
fun PollAnswerFields(answers: SnapshotStateList<String>) {
    answers.forEachIndexed { index, answer ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(answer, { answers[index] = it }, Modifier.weight(1f), label = { Text("Antwort ${index + 1}") }, singleLine = true)
            if (answers.size > 2) {
                IconButton(onClick = { answers.removeAt(index) }) { Icon(Icons.Filled.Close, "Entfernen") }
            }
        }
    }
    shared.TextButton("Antwort hinzufügen", highlightColor(), icon = Icons.Filled.Add) { answers.add("") }
}

/**
 * The proposed dates: a cross removes one, "Termin hinzufügen" adds the day after the last one
 * (the first one at [start]); a tap on the day or the time sets [pickerState] to (index, true) or
 * (index, false), the host (UiHelpers.createPollDialog) shows that picker.
 */
@Composable
fun PollDateFields(dates: SnapshotStateList<ZonedDateTime>, start: ZonedDateTime, pickerState: MutableState<Pair<Int, Boolean>?>) {
    dates.forEachIndexed { index, date ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            val local = date.withZoneSameInstant(TimeUtils.zone)
            shared.TextButton(local.format(pollDayFormatter), textColor()) { pickerState.value = Pair(index, true) }
            shared.TextButton(local.format(TimeUtils.timeFormatter), textColor()) { pickerState.value = Pair(index, false) }
            Row(Modifier.weight(1f)) {}
            IconButton(onClick = { dates.removeAt(index) }) { Icon(Icons.Filled.Close, "Entfernen") }
        }
    }
    shared.TextButton("Termin hinzufügen", highlightColor(), icon = Icons.Filled.Add) {
        dates.add(dates.lastOrNull()?.plusDays(1) ?: start)
    }
}

/** Multiple choice, comments, end date: the rows of ReservationCardContent in mode 1. */
@Composable
fun ColumnScope.PollSettings(
    multipleState: MutableState<Boolean>,
    commentsState: MutableState<Boolean>,
    hasEndState: MutableState<Boolean>,
    endState: MutableState<ZonedDateTime>,
    pickerState: MutableState<Pair<Int, Boolean>?>,
) {
    ReservationCardContent(multipleState, commentsState, hasEndState, endState, pickerState, 1).invoke(this, currentComposer, 0)
}
