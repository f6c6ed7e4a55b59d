package app.ui

import androidx.compose.runtime.MutableState
import app.sync.TaskDraft

/**
 * Sichert den Entwurf; bei Erfolg wird [onSaved] aufgerufen, sonst eine
 * Fehlermeldung gesetzt. Danach gilt das Speichern als beendet.
 *
 * @param onSave       Sichern des Entwurfs
 * @param draft        Entwurf der Aufgabe
 * @param onSaved      Callback bei Erfolg
 * @param errorState   Fehlermeldung
 * @param savingState  Ob gerade gesichert wird
 */
internal suspend fun saveTask(
    onSave: suspend (TaskDraft) -> Boolean,
    draft: TaskDraft,
    onSaved: () -> Unit,
    errorState: MutableState<String?>,
    savingState: MutableState<Boolean>,
) {
    // Only the Boolean result counts. onSaved runs on success, and the error message is set only
    // on failure.
    if (onSave(draft)) {
        onSaved()
    } else {
        errorState.value = "Die Aufgabe konnte nicht gesichert werden."
    }
    // The flag is cleared after either outcome, after onSaved or the error has been set.
    savingState.value = false
}
