package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * ActionDispatcher kind 1: runs [block]; on success [success] turns true and [onDone] follows, a
 * failure goes to [error]. [loading] is false again afterwards.
 */
@Suppress("UNCHECKED_CAST")
class ValidateAndNotifyCoroutine(
    private val block: Function2<*, *, *>,
    private val onDone: () -> Unit,
    private val error: MutableState<*>,
    private val success: MutableState<*>,
    private val loading: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { (block as suspend (CoroutineScope) -> Unit).invoke(scope) }
            .onSuccess {
                (success as MutableState<Any?>).value = true
                onDone()
            }
            .onFailure { (error as MutableState<Any?>).value = it.message }
        (loading as MutableState<Any?>).value = false
    }
}
