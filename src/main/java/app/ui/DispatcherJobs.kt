package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// The launch jobs of ActionDispatcher kinds 1 and 4, around validateAndNotify and saveStreets.

/** Kind 1: validateAndNotify with the dispatcher's error, success and loading states. */
@Suppress("UNCHECKED_CAST")
class ValidateAndNotifyCoroutine(
    private val predicate: Function2<*, *, *>,
    private val onTrue: () -> Unit,
    private val state: MutableState<*>,
    private val backHandlerState: MutableState<*>,
    private val errorState: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = validateAndNotify(
        predicate as suspend (String?) -> Boolean,
        onTrue,
        state as MutableState<String?>,
        backHandlerState as MutableState<Boolean?>,
        errorState as MutableState<Boolean?>,
    )
}

/** Kind 4: saveStreets with the four states in the dispatcher's order. */
@Suppress("UNCHECKED_CAST")
class SaveStreetsSuspend(
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val third: MutableState<*>,
    private val fourth: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveStreets(
        first as MutableState<Any?>,
        second as MutableState<Any?>,
        third as MutableState<Any?>,
        fourth as MutableState<Any?>,
    )
}
