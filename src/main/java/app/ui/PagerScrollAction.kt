package app.ui

import v.*

private class PagerScrollAction(
    private val pagerState: v.u_2,
    private val pageIndex: Int,
) {
    suspend operator fun invoke() {
        // A negative page index is clamped, so -1 scrolls to page 0.
        v.u_2.f(pagerState, pageIndex.coerceAtLeast(0))
    }
}
