package app.ui

import androidx.compose.runtime.MutableState
import app.sync.TaskDraft
import kotlinx.coroutines.CoroutineScope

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

/** The save as a launchable block (started by "Sichern" in the task sheet). */
internal class SaveTaskAction(
    private val onSave: suspend (TaskDraft) -> Boolean,
    private val draft: TaskDraft,
    private val onSaved: () -> Unit,
    private val errorState: MutableState<String?>,
    private val savingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveTask(onSave, draft, onSaved, errorState, savingState)
}
