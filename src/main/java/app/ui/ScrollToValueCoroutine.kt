package app.ui

import app.serialization.UiHelpers

/**
 * Scrolls to the item whose text equals the selected value, then clears the selection.
 */
internal suspend fun scrollToValue(
    items: List<JsonElementUtils>,
    listState: v.u_2,
    selectedState: N.a0_2<String?>,
) {
    // When nothing is selected the function returns at once, and the selection stays null.
    val value = selectedState.value ?: return
    val index = items.indexOfFirst { it.text == value }
    if (index >= 0) UiHelpers.scrollToMonthSuspend(listState, index)
    // The selection is cleared even when no item matched, so an unmatched value is not retried.
    selectedState.value = null
}
