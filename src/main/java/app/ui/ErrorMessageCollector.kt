/*
 * Runs block and stores the message of any non-cancellation failure in errorState, which may be
 * null. Cancellation is rethrown and skips SessionCounter.increment(), which runs after both
 * success and a caught failure.
 */
package app.ui

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

class ErrorMessageCollector(
    private val block: suspend () -> Unit,
    private val errorState: N.a0_2<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            errorState.value = e.message
        }
        SessionCounter.increment()
    }
}
