/*
 * Fills a lazy column with the streets of the current WasteCalendar. A street is included when its
 * name contains the trimmed search text, ignoring case, or always when the search text is blank.
 * Keys, content types and row content all come from helper objects built over the same filtered
 * list.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.lists.IndexedLambdas
import de.torrofen.garvelor.data.WasteCalendar

class StreetListContent(
    val searchText: MutableState<String>,
    val flags: Int,
    val onSelect: (Int) -> Unit,
    val onDismiss: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        val filtered =
            WasteCalendar.current().streets.filter { street ->
                searchText.value.isBlank() ||
                    street.name.contains(
                        searchText.value.trim(),
                        true
                    )
            }
        val keys = ItemKeys(4)
        val size = filtered.size
        val key = IndexedItems(keys, 8, filtered)
        val contentType = IndexedLambdas(7, filtered)
        // The row content receives its own ArrayList copy of the filtered streets, along with
        // flags and both callbacks.
        val content = StreetListContent2(ArrayList(filtered), flags, onSelect, onDismiss)
        lazyColumn.items(size, key, contentType) { index -> with(content) { invoke(index) } }
    }
}
