package app.ui

import kotlin.coroutines.cancellation.CancellationException

class ErrorMessageCollector(
    private val block: suspend () -> Unit,
    private val errorState: N.a0_2<String?>
) : suspend (J3.C_2) -> Unit {
    override suspend fun invoke(scope: J3.C_2) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            errorState.value = e.message
        }
        // Reached after success and after a caught failure alike.
        SessionCounter.increment()
    }
}
