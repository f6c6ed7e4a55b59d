/*
 * A suspending action that passes pagerState and pageIndex, raised to at least 0 (-2 becomes 0),
 * to v.u_2.f.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import v.*

class PagerScrollAction(
    private val pagerState: v.u_2,
    private val pageIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        v.u_2.f(pagerState, pageIndex.coerceAtLeast(0))
    }
}
