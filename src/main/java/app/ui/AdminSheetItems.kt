package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.Member
import kotlinx.coroutines.CoroutineScope

/**
 * The items of the admin sheet ("Admin"), with the slots of the sheet's StateLambda (kind 1): for
 * the tenant admin the new groups waiting for approval, for group managers the join requests
 * (PlaceListContent lists them). They load again whenever [counter] is bumped by an answer.
 */
class AdminSheetItems(
    private val groupsState: Any,
    private val scope: Any,
    private val counter: Any,
    private val requestsState: Any,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: LazyListScope) {
        val groups = groupsState as MutableState<Any?>
        val requests = requestsState as MutableState<Any?>
        val count = counter as MutableIntState
        list.item(key = "load") {
            LaunchedEffect(count.intValue) {
                LoadMembersCoroutine(
                    groups as MutableState<List<Any>>,
                    requests as MutableState<List<Pair<Community, Member>>>,
                ).invoke(this)
            }
        }
        PlaceListContent(groups, scope as CoroutineScope, count, requests).invoke(list)
    }
}
