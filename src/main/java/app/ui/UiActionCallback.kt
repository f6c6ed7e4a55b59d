/*
 * Dispatches one of several UI callbacks from a single ()->Unit, with appId choosing the branch.
 * The untyped slots s, st and f mean something different in each branch and are cast on use, so
 * callers must fill them with the types that branch expects. Some branches update Compose state
 * and write a preference, some clear a state and launch a coroutine, and others open a date
 * picker, a share chooser or a collapse-and-report path. Any appId not listed falls to the final
 * branch.
 */
package app.ui

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import app.serialization.UiHelpers
import app.sync.FileStore
import app.sync.TaskStatus as ImageChoice
import de.torrofen.garvelor.data.TenantStation
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** UI action callbacks; [appId] selects which one runs. */
@OptIn(ExperimentalMaterial3Api::class)
internal class UiActionCallback(private val s: Any?, private val st: Any?, private val f: Any?, private val appId: Int) : () -> Unit {
    override fun invoke() {
        // Clears the st flag before launching the f closure on scope s, so the flag is already
        // false when the job starts.
        if (appId == 2) {
            val applyingState = st as MutableState<Boolean>
            applyingState.value = false
            val closure = f as () -> Unit
            (s as CoroutineScope).launch(block = ActionSuspendLambda(closure))
        } else if (appId == 0) {
            val state = st as MutableState<Set<String>>
            val kind = s as String
            // If the selection already equals UiHelpers.singletonSet(kind), it is cleared to
            // empty. Otherwise it is replaced by that set, so repeated taps on the same kind
            // toggle it.
            state.value = if (state.value == UiHelpers.singletonSet(kind)) emptySet() else UiHelpers.singletonSet(kind) as Set<String>
            val station = f as String
            // Each station (f) has its own preference key, so filters chosen for one station don't
            // carry over to another.
            FileStore.prefs .edit() .putStringSet("island.selectedKinds.$station", state.value) .apply()
        } else if (appId == 6) {
            val station = s as TenantStation
            // Stores the chosen station id in st, saves it under "train.station" and then closes
            // the picker.
            val id = station.id
            (st as MutableState<String>).value = id
            val idValue = station.id
            FileStore.prefs .edit() .putString("train.station", idValue) .apply()
            val showPickerState = f as MutableState<Boolean>
            showPickerState.value = false
        } else if (appId == 1) {
            val memory = st as MutableState<Any?>
            // The state is reset to null before the pending-item task starts.
            memory.value = null
            val scope = s as CoroutineScope
            scope.launch(block = SuspendTaskCoroutine(f as PendingItem))
        } else if (appId == 7) {
            val taskListState = st as MutableState<Any?>
            taskListState.value = null
            val scope = s as CoroutineScope
            scope.launch(block = PendingEntryTask(f as PendingEntry))
        } else if (appId == 5) {
            val mergedCache = s as DatePickerState
            val mergedValue = mergedCache.selectedDateMillis
            // A null selection calls the clear callback f. Otherwise the millis are read at UTC,
            // so the calendar day is kept; for example, 0 becomes 1970-01-01.
            if (mergedValue != null) {
                val timestampMillis = mergedValue.toLong()
                val millisecondsValue = ZoneOffset.UTC
                val dateValue = Instant.ofEpochMilli(timestampMillis).atZone(millisecondsValue).toLocalDate()
                val invokeBlock = st as (LocalDate) -> Unit
                invokeBlock.invoke(dateValue)
            } else {
                val clearBlock = f as () -> Unit
                clearBlock.invoke()
            }
        } else if (appId == 4) {
            val callback = st as (LocalDate) -> Unit
            val listener = DatePickedListener(onSelect = callback)
            val initialDate = f as LocalDate
            // The platform dialog numbers months from 0, so March (monthValue 3) is passed as 2.
            DatePickerDialog(
                s as Context,
                listener,
                initialDate.year,
                initialDate.monthValue - 1,
                initialDate.dayOfMonth
            ).show()
        } else if (appId == 3) {
            // The shared text is built from the group name in s and the invite code in f. It is
            // sent through a system chooser started from the Context in st.
            val link = "Tritt „${s as String}“ in der garvelor-App bei – Einladungscode ${f as String}"
            val sendIntent = Intent(Intent.ACTION_SEND) .setType("text/plain") .putExtra(Intent.EXTRA_TEXT, link)
            (st as Context).startActivity(
                Intent.createChooser(
                    sendIntent,
                    "Einladen"
                )
            )
        } else {
            // The fallback collapses the expanded state, then passes the possibly null choice in f
            // to the callback in s.
            app.components.ActionHandler.setExpanded(st as MutableState<Boolean>, false)
            val result = f as ImageChoice?
            (s as (ImageChoice?) -> Unit).invoke(result)
        }
    }
}
