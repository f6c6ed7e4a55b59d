/*
 * Fills a lazy list with communities and their places. A placeholder item appears while neither
 * data nor an error is set, and a second item appears when data exists but the grouped list is
 * empty. Each community then adds a header item followed by one item per place, and an error item
 * comes last when an error is set. Items are appended in this order on every call, so the error
 * text always follows the groups.
 */
package app.ui

import de.torrofen.garvelor.data.Community
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import de.torrofen.garvelor.data.AssignedTask
import app.ui.ThemeLambdas
import app.ui.TextContent
import app.util.GroupIdentifier

class CommunityListContent2(
    private val communitiesState: MutableState<List<AssignedTask>?>,
    private val errorState: MutableState<String?>,
    private val selectedState: MutableState<*>,
    private val joinState: MutableState<*>,
    private val memberState: GroupIdentifier,
    private val communities: ArrayList<Pair<Community, List<AssignedTask>>>,
    private val itemContent: (Community) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        if (communitiesState.value == null && errorState.value == null) {
            scope.item(content = ThemeLambdas.firstLambda)
        }

        if (communitiesState.value != null && communities.isEmpty()) {
            scope.item(content = ThemeLambdas.secondLambda)
        }

        communities.forEach { (community, places) ->
            // Group headers are keyed with a "g" prefix to keep them apart from place keys
            val communityId = "g" + community.id
            scope.item(
                key = communityId,
                content = { ComposeComponents.ListItem(community.name, onClick = { itemContent(community) }) }
            )
            // One renderer per community serves all of its places and picks the place by index.
            val placeRenderer = LazyPlaceItemRenderer(places, community, memberState, selectedState, errorState, joinState)
            scope.items(
                count = places.size,
                key = { index -> ItemMapper(0).invoke(places[index])!! },
                itemContent = { index -> placeRenderer.invoke(this, index, currentComposer, 0) }
            )
        }

        errorState.value?.let {
            scope.item(content = { TextContent(it, 3).invoke(this, currentComposer, 0) })
        }
    }
}
