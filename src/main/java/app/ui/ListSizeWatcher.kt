/*
 * Runs one DataLoader.load pass over the shared state holders and checks whether it added entries
 * to the list. The list size is sampled before and after the call, and only growth writes title
 * into resultState.
 */
package app.ui

import kotlin.coroutines.Continuation

import app.common.DataLoader
import kotlinx.coroutines.CoroutineScope

/** Loads more entries and stores [title] in [resultState] when the list in [listState] grew. */
class ListSizeWatcher(
    val title: String,
    val listState: N.a0_2<Any?>,
    val countState: N.a0_2<Any?>,
    val doneState: N.a0_2<Any?>,
    val subtitle: String,
    val filterState: N.a0_2<Any?>,
    val sortState: N.a0_2<Any?>,
    val selectedState: N.a0_2<Any?>,
    val queryState: N.a0_2<Any?>,
    val pageState: N.a0_2<Any?>,
    val resultState: N.a0_2<Any?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Accepts a continuation and ignores it, passing the other eleven arguments unchanged to the
     * primary constructor.
     */
    constructor(
        title: String, listState: N.a0_2<Any?>, countState: N.a0_2<Any?>, doneState: N.a0_2<Any?>, subtitle: String,
        filterState: N.a0_2<Any?>, sortState: N.a0_2<Any?>, selectedState: N.a0_2<Any?>, queryState: N.a0_2<Any?>,
        pageState: N.a0_2<Any?>, resultState: N.a0_2<Any?>, completion: Continuation<*>?,
    ) : this(title, listState, countState, doneState, subtitle, filterState, sortState, selectedState, queryState, pageState, resultState)

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Must be read before load runs. A null list counts as 0, a non-null value that is not a
        // List makes the cast throw, and the size is also passed to load as a Long.
        val oldSize = (listState.value as List<*>?)?.size ?: 0
        DataLoader.load(
            countState,
            doneState,
            subtitle,
            filterState,
            listState,
            sortState,
            selectedState,
            queryState,
            pageState,
            oldSize.toLong()
        )
        val size = (listState.value as List<*>?)?.size ?: 0
        // Example: 20 entries before and 30 after stores title; 20 or fewer after leaves
        // resultState untouched.
        if (size > oldSize) resultState.value = title
    }
}
