/*
 * Wraps the poll-creation sheet as a function of (ColumnScope, Composer, Int), so it can be passed
 * where a sheet content block of that shape is expected. The class keeps the dialog's states
 * untyped; each invocation casts them back to their typed forms, builds a PollSheetContent inside
 * composeWith and draws its Content in the ColumnScope it receives.
 */
package app.serialization

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.composeWith

// The content of UiHelpers.createPollDialog (the "Neue Umfrage" sheet); the other parts of the
// poll card and dialog are in UiHelpersRestarts.kt and UiHelpersNames.kt.

/** The content of the poll sheet: app.ui.PollSheetContent with the dialog's states. */
class CreatePollContent(
    private val onDismiss: () -> Unit, private val canSave: Boolean, private val filledOptions: List<String>,
    private val scope: kotlinx.coroutines.CoroutineScope, private val onSave: Function2<*, *, *>,
    private val savingState: MutableState<Any?>, private val dateOptions: StateList, private val errorState: MutableState<Any?>,
    private val dateModeState: MutableState<Any?>, private val questionState: MutableState<Any?>, private val descriptionState: MutableState<Any?>,
    private val multipleState: MutableState<Any?>, private val hasDeadlineState: MutableState<Any?>, private val deadlineState: MutableState<Any?>,
    private val commentsState: MutableState<Any?>, private val textOptions: StateList, private val start: java.time.ZonedDateTime,
    private val pickerState: MutableState<Any?>,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * The casts are unchecked for the generic types, so a state holding the wrong value type fails
     * only when the sheet reads it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeWith(composer) {
        // A new PollSheetContent is built on every invocation; this.scope is the coroutine scope
        // field, distinct from the ColumnScope parameter, and filledOptions is copied into a new
        // ArrayList.
        val sheet = app.ui.PollSheetContent(
            onDismiss, canSave, ArrayList(filledOptions), this.scope, onSave as (Any?, Any?) -> Unit,
            savingState as MutableState<Boolean>, dateOptions as androidx.compose.runtime.snapshots.SnapshotStateList<java.time.ZonedDateTime>,
            errorState as MutableState<String?>, dateModeState as MutableState<Boolean>, questionState as MutableState<String>,
            descriptionState as MutableState<String>, multipleState as MutableState<Boolean>, hasDeadlineState as MutableState<Boolean>,
            deadlineState as MutableState<java.time.ZonedDateTime>, commentsState as MutableState<Boolean>,
            textOptions as androidx.compose.runtime.snapshots.SnapshotStateList<String>, start,
            pickerState as MutableState<Pair<Int, Boolean>?>,
        )
        // Here scope is the ColumnScope parameter, so the sheet content lays out in the column of
        // the sheet.
        with(sheet) { scope.Content() }
    }
}
