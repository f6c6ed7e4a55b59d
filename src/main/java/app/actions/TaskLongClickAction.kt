package app.actions

import androidx.compose.runtime.MutableState
import app.ui.CommunityTaskUpload
import app.ui.TaskListState
import de.torrofen.garvelor.data.CommunityTask
import de.torrofen.garvelor.data.Place
import kotlinx.coroutines.CoroutineScope

/**
 * Actions on a list item; kind 2 is the "Karte" button of a place card: it selects the place and
 * shows the map; kind 3 is "Löschen" of a group's task card: [selected] is then the scope and
 * [showMap] the task list, which reloads after the delete.
 */
class TaskLongClickAction(
    private val item: Any?,
    private val selected: Any?,
    private val showMap: Any?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 2) {
            (selected as MutableState<Any?>).value = (item as Place).id
            (showMap as MutableState<Any?>).value = true
        } else if (kind == 3) {
            actions.ActionHandler.runAction(selected as CoroutineScope, showMap as TaskListState, CommunityTaskUpload(item as CommunityTask))
        }
    }
}
