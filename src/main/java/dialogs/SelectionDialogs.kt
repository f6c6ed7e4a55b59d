/*
 * Shows a dialog that lists the municipalities as radio rows, with the current one selected.
 * Choosing a different one switches to it in a coroutine on the dialog's scope and then dismisses
 * the dialog. Choosing the current one only dismisses it.
 */
package dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.serialization.UiHelpers
import de.torrofen.garvelor.data.TenantRepository
import kotlinx.coroutines.launch

object SelectionDialogs {
    /** Picks the municipality; a choice switches to it and closes the dialog. */
    @JvmStatic
    @Composable
    fun SelectionDialog(onDismiss: () -> Unit) {
        val scope = rememberCoroutineScope()
        // remember keeps the list across recompositions, so the municipalities load once each time
        // the dialog enters composition.
        val tenants = remember { TenantRepository.loadTenants() }
        // Reading the state's value here makes the dialog recompose, and move its selection, when
        // the current slug changes.
        val current = TenantRepository.currentSlugState.value
        // confirmButton is empty because tapping a row is the confirmation.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {},
            dismissButton = { TextButton(onClick = onDismiss) { Text("Abbrechen") } },
            title = { Text("Gemeinde wählen") },
            text = {
                Column {
                    tenants.forEach { tenant ->
                        val pick = {
                            // The dialog stays until the switch is done, so its scope lives on.
                            if (tenant.slug != current) {
                                // onDismiss runs only after resetSelection has finished.
                                scope.launch {
                                    UiHelpers.resetSelection(tenant.slug)
                                    onDismiss()
                                }
                            } else {
                                onDismiss()
                            }
                        }
                        // The whole row is clickable, and the radio button calls the same pick, so
                        // both behave alike.
                        Row(
                            modifier = Modifier.fillMaxWidth().clickable { pick() }.padding(vertical = 2.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            RadioButton(selected = tenant.slug == current, onClick = { pick() })
                            Text(tenant.displayName)
                        }
                    }
                }
            }
        )
    }
}
