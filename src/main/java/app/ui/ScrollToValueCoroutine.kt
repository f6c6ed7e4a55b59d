package app.ui

/**
 * Scrolls to the item whose text equals the selected value, then clears the selection.
 */
internal suspend fun scrollToValue(
    items: List<NamedBase>,
    listState: v.u_2,
    selectedState: N.a0_2<String?>,
) {
    // When nothing is selected the function returns at once, and the selection stays null.
    val value = selectedState.value ?: return
    val index = items.indexOfFirst { it.label == value }
    if (index >= 0) listState.scrollToItem(index)
    // The selection is cleared even when no item matched, so an unmatched value is not retried.
    selectedState.value = null
}
