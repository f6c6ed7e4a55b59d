package app.ui

import kotlinx.coroutines.CoroutineScope

/**
 * A job of one screen action without arguments. The click handlers hand it to launch as its
 * block, which then runs [run].
 */
interface Action0 : suspend (CoroutineScope) -> Unit {
    suspend fun run()

    override suspend fun invoke(scope: CoroutineScope) = run()
}
