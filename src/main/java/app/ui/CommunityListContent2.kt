package app.ui

import de.torrofen.garvelor.data.Community
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.state.CalendarContent
import app.ui.ThemeLambdas
import app.ui.TextContent
import app.util.CachedStops
import app.util.GroupIdentifier

class CommunityListContent2(
    private val communitiesState: MutableState<List<CachedStops>?>,
    private val errorState: MutableState<String?>,
    private val selectedState: MutableState<Community?>,
    private val joinState: MutableState<Boolean>,
    private val memberState: GroupIdentifier,
    private val communities: ArrayList<Pair<Community, List<CachedStops>>>,
    private val itemContent: (Community) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The loading placeholder shows only while neither data nor an error has arrived.
        if (communitiesState.value == null && errorState.value == null) {
            scope.item(content = ThemeLambdas.firstLambda)
        }

        // Tests the separate communities list, not communitiesState's value. A loaded but empty
        // result shows the empty placeholder.
        if (communitiesState.value != null && communities.isEmpty()) {
            scope.item(content = ThemeLambdas.secondLambda)
        }

        communities.forEach { (community, places) ->
            // Group headers are keyed with a "g" prefix to keep them apart from place keys
            val communityId = "g" + community.id
            val communityKey = CalendarContent(itemContent, community, places)
            scope.item(
                key = communityId,
                content = { communityKey.invoke(this) }
            )
            // One renderer per community, shared by every place item in that group.
            val placeRenderer = LazyPlaceItemRenderer(places, community, memberState, selectedState, errorState, joinState)
            scope.items(
                count = places.size,
                key = ItemMapper(ListIndexLambda(0), 4, places),
                contentType = ItemContentAdapter(places, 5),
                itemContent = { index -> placeRenderer.invoke(this, index) }
            )
        }

        // The error item comes last, after any groups already listed, so earlier content stays
        // visible above it.
        errorState.value?.let {
            scope.item(content = { TextContent(it) })
        }
    }
}
