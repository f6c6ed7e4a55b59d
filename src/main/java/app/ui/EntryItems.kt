package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import entries.EntryKey
import options.ListOptions
import java.time.LocalDate

/** Seitenweise geladene Einträge; Schlüssel und Inhaltstyp kommen aus [entries]. */
internal fun LazyListScope.entryItems(
    entries: LazyPagingItems<Any>,
    options: ListOptions,
    days: ArrayList<*>,
    today: LocalDate,
    onSelect: (Any?) -> Unit,
    firstRowState: MutableState<*>,
    secondRowState: MutableState<*>,
    thirdRowState: MutableState<*>,
    fourthRowState: MutableState<*>,
    fifthRowState: MutableState<*>,
    sixthRowState: MutableState<*>,
    seventhRowState: MutableState<*>,
    eighthRowState: MutableState<*>,
    ninthRowState: MutableState<*>,
    tenthRowState: MutableState<*>,
    eleventhRowState: MutableState<*>,
    extraRowState: MutableState<*>,
) {
    // Stable keys keep rows attached to their entries while pages load or shift. contentType lets
    // rows of the same type reuse compositions.
    items(
        count = entries.itemCount,
        key = entries.itemKey(EntryKey(14)),
        contentType = entries.itemContentType(),
    ) { index ->
        EntryRow(
            index,
            entries,
            options,
            days,
            entries,
            today,
            onSelect,
            firstRowState,
            secondRowState,
            thirdRowState,
            fourthRowState,
            fifthRowState,
            sixthRowState,
            seventhRowState,
            eighthRowState,
            ninthRowState,
            tenthRowState,
            eleventhRowState,
            extraRowState,
        )
    }
}
