package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Launches both requests in parallel and waits for both to finish.
suspend fun LaunchPairCoroutine(scope: CoroutineScope, key: String) {
    // Both jobs start before either join, so they run concurrently.
    val seed = scope.launch { triggerSync(key) }
    val first = scope.launch { StringRequestCoroutine(key) }
    seed.join()
    first.join()
}
