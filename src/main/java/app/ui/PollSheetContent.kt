/*
 * Renders the poll-creation sheet as a header with cancel and start actions above a scrollable
 * form. Every form value lives in a state holder passed into the constructor. The child field
 * composables read and write those holders, and SaveEventAction receives them when start is
 * tapped. The showDates flag decides whether the answer section or the date section is shown.
 * Tapping a type chip changes that flag through selectPollType, which also gets voteCounts.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate
import java.time.ZonedDateTime

// --- Bottom sheet with the full create form ---
class PollSheetContent(
    private val onDismiss: () -> Unit,
    private val multiSelect: Boolean,
    private val options: ArrayList<String>,
    private val pollState: CoroutineScope,
    private val onDateSelected: (Any?, Any?) -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val dateModifier: SnapshotStateList<ZonedDateTime>,
    private val errorMessage: MutableState<String?>,
    private val showDates: MutableState<Boolean>,
    private val selectedOption: MutableState<String>,
    private val selectedDate: MutableState<String>,
    private val voteCounts: MutableState<Boolean>,
    private val voterNames: MutableState<Boolean>,
    private val voterNamesAlt: MutableState<ZonedDateTime>,
    private val votersByDate: MutableState<Boolean>,
    private val dateFormatter: SnapshotStateList<String>,
    private val startTime: ZonedDateTime,
    private val dateListState: MutableState<Pair<Int, Boolean>?>
) {
    /**
     * Extension on ColumnScope, so it must be called inside a Column. The header and the scrolling
     * form then stack vertically in the caller's column.
     */
    @Composable
    fun ColumnScope.Content() {
        val cancelAction = "Abbrechen" to onDismiss
        // Only the label changes while isLoading is true; the start action handed to the header
        // stays the same.
        val buttonLabel = if (isLoading.value) "…" else "Starten"
        // The lambda is rebuilt only when a listed key changes. The state holders are passed as
        // objects, so SaveEventAction still sees their current values on each tap.
        val onStart = remember(multiSelect, options, pollState, onDateSelected, onDismiss) {
            {
                SaveEventAction(
                    multiSelect, dateModifier, options, pollState, isLoading, errorMessage, showDates,
                    selectedOption, selectedDate, voteCounts, voterNames, voterNamesAlt, votersByDate,
                    onDateSelected, onDismiss
                ).invoke()
            }
        }
        // The header takes each action as a pair of label and callback, with cancel first and
        // start second.
        SheetHeader("Neue Umfrage", cancelAction, buttonLabel to onStart)
        // The scroll modifier comes before padding, so the 16 dp padding scrolls with the content.
        // imePadding adds room for the on-screen keyboard so the lower fields stay reachable.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp).imePadding(),
            verticalArrangement = Arrangement.spacedBy(SectionSpacing)
        ) {
            SectionCard { PollQuestionFields(selectedOption, selectedDate) }
            // Poll type switch: plain answers or date finding
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each pair holds the showDates value a chip stands for and its label. A chip is
                // selected when showDates equals that value, so exactly one of the two is
                // highlighted.
                listOf(false to "Antworten", true to "Terminfindung").forEach { (isDatePoll, label) ->
                    val onSelect = remember(isDatePoll) {
                        { selectPollType(isDatePoll, showDates, voteCounts) }
                    }
                    // Both chips get weight 1f, so they split the row width equally.
                    ChoiceChip(
                        label,
                        showDates.value == isDatePoll,
                        Modifier.weight(1f),
                        enabled = true,
                        onClick = onSelect
                    )
                }
            }
            // With showDates false, the answer fields edit dateFormatter. Otherwise the date
            // fields edit dateModifier and also get startTime and dateListState.
            if (!showDates.value) {
                SectionLabel("Antworten")
                SectionCard { PollAnswerFields(dateFormatter) }
            } else {
                SectionLabel("Terminvorschläge")
                SectionCard { PollDateFields(dateModifier, startTime, dateListState) }
                Text(
                    text = "Mitglieder markieren alle Termine, an denen sie können.",
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = mutedTextColor(),
                    fontSize = 13.sp
                )
            }
            // The settings card is shown for both poll types.
            SectionCard { PollSettings(voteCounts, votersByDate, voterNames, voterNamesAlt, dateListState) }
            Text(
                text = "Alle Mitglieder sehen, wer wofür gestimmt hat.",
                modifier = Modifier.padding(horizontal = 4.dp),
                color = mutedTextColor(),
                fontSize = 13.sp
            )
            // Read into a local so the null check smart-casts, since a MutableState value property
            // cannot be smart-cast.
            val errorValue = errorMessage.value
            if (errorValue != null) {
                Text(text = errorValue, color = errorTextColor())
            }
        }
    }
}
