package app.ui

import kotlinx.coroutines.CoroutineScope

/** The launch block that runs [action] in the launched coroutine. */
class ActionSuspendLambda(private val action: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action()
    }
}
