package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The work of a municipality switch before the new slug is stored: the new municipality's place
 * directory and content files (streets, stops, map) are fetched side by side. A failure of either
 * does not stop the switch; the startup refresh tries again.
 */
internal class TenantSwitchJob(
    private val slug: String,
    private val parent: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { coroutineScope { LaunchPairCoroutine(this, slug) } }
    }
}
