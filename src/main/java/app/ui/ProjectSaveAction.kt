/*
 * Trims the name and description, passes them to the supplied save function, and on a false result
 * shows a fixed German error message.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class ProjectSaveAction(
    private val saveAction: suspend (String, String) -> Boolean,
    private val onSuccess: () -> Unit,
    private val nameValue: MutableState<String>,
    private val descriptionValue: MutableState<String>,
    private val errorMessage: MutableState<String?>,
    private val savingFlag: MutableState<Boolean?>
) : Action0 {
    override suspend fun run() {
        val success = saveAction(nameValue.value.trim(), descriptionValue.value.trim())
        if (success) {
            onSuccess()
        } else {
            errorMessage.value = "Das Projekt konnte nicht gesichert werden."
        }
        // Cleared after both outcomes, but an exception thrown by saveAction propagates and skips
        // this reset.
        savingFlag.value = false
    }
}
