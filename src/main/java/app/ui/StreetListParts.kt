package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import de.torrofen.garvelor.data.WasteStreet

/** A tap on a street of the sheet: the first commit's WasteStreetCheck stores it, then closes the sheet. */
class StreetRowClick(
    private val street: WasteStreet,
    private val selected: Int,
    private val onSelect: (Int) -> Unit,
    private val onDone: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        WasteStreetCheck(street, selected, onSelect, onDone).invoke()
    }
}

/** The key of a street row (kind 4): the street's id. */
class ItemKeys(private val kind: Int) : (WasteStreet) -> Any {
    override fun invoke(street: WasteStreet): Any = street.id
}

/** The key of the row at an index (kind 8): [keys] of the street there. */
class IndexedItems(private val keys: (WasteStreet) -> Any, private val kind: Int, private val streets: List<WasteStreet>) : (Int) -> Any {
    override fun invoke(index: Int): Any = keys(streets[index])
}

/** Label and placeholder of the street search field. */
@Suppress("UNCHECKED_CAST")
object StreetFieldContent {
    private val labelContent: @Composable () -> Unit = { Text("Straße") }
    private val placeholderContent: @Composable () -> Unit = { Text("Straße suchen") }

    /** As the compiled composable (composer, changed) the text field join takes. */
    val label: (Any?, Any?) -> Any? = (labelContent as Any) as (Any?, Any?) -> Any?
    val placeholder: (Any?, Any?) -> Any? = (placeholderContent as Any) as (Any?, Any?) -> Any?
}

/** The icon of that button. */
@Suppress("UNCHECKED_CAST")
object TopBarContent {
    private val iconContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = "Weiter")
    }

    /** As the compiled composable (scope, composer, changed) the button join takes. */
    val icon: (Any?, Any?, Any?) -> Any? = (iconContent as Any) as (Any?, Any?, Any?) -> Any?
}
