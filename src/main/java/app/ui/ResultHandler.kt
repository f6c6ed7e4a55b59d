package app.ui

import app.state.ItemList

/**
 * Stores the received value in the list at the given index.
 */
internal class ResultHandler(
    private val list: ItemList,
    private val index: Int
) : Function1<String, Unit> {
    /**
     * Overwrites the element at the fixed index; the index must already exist in the list.
     */
    override fun invoke(p1: String) {
        list[index] = p1
    }
}
