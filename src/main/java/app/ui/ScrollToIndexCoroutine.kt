package app.ui

import v.*

/**
 * Scrolls to [index] once, provided no scroll was started yet and the items are loaded.
 */
suspend internal fun scrollToIndex(
    index: Int,
    state: v.u_2,
    scrollingState: N.a0_2<Boolean>,
    itemsState: N.a0_2<List<Any?>?>,
) {
    if (!scrollingState.value) {
        val items = itemsState.value
        // A loaded but empty list also passes this check.
        if (items != null) {
            if (index >= 0) {
                // This flag is set before scrolling and is not reset here, so later calls do
                // nothing.
                scrollingState.value = true
                v.u_2.j(state, index)
            }
        }
    }
}
