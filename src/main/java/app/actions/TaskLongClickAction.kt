package app.actions

import androidx.compose.runtime.MutableState
import de.torrofen.garvelor.data.Place

/**
 * Actions on a list item; kind 2 is the "Karte" button of a place card: it selects the place and
 * shows the map.
 */
class TaskLongClickAction(
    private val item: Any?,
    private val selected: MutableState<*>,
    private val showMap: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 2) {
            (selected as MutableState<Any?>).value = (item as Place).id
            (showMap as MutableState<Any?>).value = true
        }
    }
}
