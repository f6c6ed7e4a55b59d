/*
 * Lays out the sheet for creating or editing a community project. A header row holds cancel and
 * save, and a scrollable column below it holds the form card and any error text. The title and
 * save fields live in f and s, which the form edits directly. Saving runs a ResetDataAction that
 * is handed busy, notice, f and s together with the callbacks. The busy and notice states feed
 * back into the header label and the error line.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.torrofen.garvelor.data.CommunityProject
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun ColumnScope.ProjectSheetContent(
    edit: CommunityProject?,
    onClose: () -> Unit,
    prefill: Boolean,
    group: CoroutineScope,
    onSave: (Any?, Any?, Any?) -> Unit,
    busy: MutableState<Boolean>,
    notice: MutableState<String?>,
    f: MutableState<String>,
    s: MutableState<String>,
) {
    val titleText = if (edit == null) "Neues Projekt" else "Projekt bearbeiten"
    // While busy is true, the save button shows an ellipsis instead of its label.
    val confirmTitle = if (busy.value) "…" else "Sichern"
    // The action is remembered against prefill, group, onSave and onClose only. Passing new busy,
    // notice, f or s objects without changing one of those keys leaves it holding the earlier
    // ones.
    val submitFn = remember( prefill, group, onSave, onClose, ) { ResetDataAction( prefill, group, busy, notice, onSave, onClose, f, s, ) }
    ComposeComponents.TwoActionRow( title = titleText, dismiss = Pair("Abbrechen", onClose), confirm = Pair(confirmTitle, submitFn), )
    Column( modifier = u.d_2.d(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)), verticalArrangement = Arrangement.spacedBy(space = ComposeComponents.iconPadding), horizontalAlignment = Alignment.Start, ) {
        ComposeComponents.Card { ProjectFormContent( title = f, desc = s, ) }
        val errText = notice.value
        // The error line appears under the card only while notice holds text.
        if (errText != null) Text(text = errText, color = GroupAdminState.errorTextColor())
    }
}
