/*
 * Renders one row of a street list, called per index from a lazy list's items block. The class
 * holds the street list, the selected street's id and the callbacks, and the click handler is
 * memoized per row.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.torrofen.garvelor.data.WasteStreet

// Row of the street list (the `items` body): tapping a street selects it,
// and the currently selected street shows a check mark.
class StreetListContent2(
    private val streets: ArrayList<WasteStreet>,
    private val selected: Int,
    private val onSelect: (Int) -> Unit,
    private val onLongClick: () -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(idx: Int) {
        // The index must lie within the list, or this lookup throws.
        val s = streets[idx]
        // Keyed on all four inputs, so the handler is rebuilt only when the street, the selection
        // or a callback changes.
        val onClick = remember(s, selected, onSelect, onLongClick) {
            StreetRowClick(s, selected, onSelect, onLongClick)
        }
        Row(
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(vertical = 13.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted name takes the remaining width, keeping any check mark at the end.
            Text(
                s.name,
                Modifier.weight(1f),
                color = AppColors.text,
                fontSize = 16.sp,
            )
            // Compares against the street's id, not its position: a row at index 0 with id 5 shows
            // the mark only when selected is 5.
            if (s.id == selected) {
                Icon(v4.d_2.i(), null, tint = AppColors.primary)
            }
        }
        // Drawn after every row, the last one included.
        HorizontalDivider(color = AppColors.foreground.copy(alpha = 0.2f))
    }
}
