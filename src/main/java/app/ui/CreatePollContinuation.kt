/*
 * Runs createPoll in the given scope, then either calls onCreated or sets a German error message,
 * and sets loadingState to false after either outcome.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.sync.PollDraft
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun launchCreatePoll(
    scope: CoroutineScope,
    createPoll: suspend (PollDraft) -> Boolean,
    pollData: PollDraft,
    onCreated: () -> Unit,
    errorState: MutableState<String?>,
    loadingState: MutableState<Boolean>,
) {
    scope.launch {
        if (createPoll(pollData)) {
            onCreated()
        } else {
            errorState.value = "Die Umfrage konnte nicht angelegt werden."
        }
        loadingState.value = false
    }
}
