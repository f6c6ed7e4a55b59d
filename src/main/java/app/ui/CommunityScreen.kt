/*
 * Lays out a community screen as a column with an optional map of places, a row holding the
 * following toggle and tag chips, and a lazy list of places. The map and the list share listState,
 * so tapping a pin scrolls the list to that place. State arrives as MutableState holders that the
 * callbacks write to. Taps on the toggle and the chips go through DispatchAction and
 * UiActionCallback.
 */
package app.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.icons.toggleOffIcon
import garvelor.actions.DispatchAction
import app.icons.toggleOnIcon
import de.torrofen.garvelor.data.Place
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun CommunityScreen(
    pad: PaddingValues,
    places: ArrayList<Place>,
    scope: CoroutineScope,
    listState: LazyListState,
    communityId: String,
    onPlaceSelect: (String) -> Unit,
    selectedCommunities: Set<String>,
    onCommunitiesChange: (String) -> Unit,
    showMap: MutableState<Boolean>,
    selectedPlaceId: MutableState<String?>,
    communities: List<String>,
    tags: List<String>,
    following: MutableState<Boolean>,
    tagFilter: MutableState<Set<String>>,
    expandedPlace: MutableState<Boolean>,
) {
    Column(modifier = Modifier.padding(pad)) {
        // The map and its pins are built only while showMap is true, and the pins are rebuilt on
        // every recomposition.
        if (showMap.value) {
            // Only places with both coordinates get a pin
            val mapPlaces = places.mapNotNull { place ->
                val lat = place.latitude ?: return@mapNotNull null
                // Only a null coordinate drops a place, so a latitude or longitude of 0.0 still
                // gets a pin.
                val lng = place.longitude ?: return@mapNotNull null
                MapPin(id = place.id, lat = lat, lon = lng, icon = CategoryStyles.iconOf(place.category), color = CategoryStyles.colorOf(place.category), title = place.name)
            }

            // The 260 dp map receives the pins, the selected id and a callback that stores the
            // tapped id and scrolls the list.
            WasteAndSuggestionsUi(
                mapPlaces,
                selectedPlaceId.value,
                Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).fillMaxWidth().height(260.dp),
                { id: String ->
                    selectedPlaceId.value = id
                    // The pin reports the place id; -1 (no match) skips the scroll.
                    val index = places.indexOfFirst { it.id == id }
                    if (index >= 0) {
                        // animateScrollToItem suspends, so it runs in the given scope. The target
                        // is the position in places, the same list handed to placeItems below.
                        scope.launch { listState.animateScrollToItem(index) }
                    }
                }
            )
        }

        Row(
            modifier = Modifier.padding(top = 16.dp, bottom = ContentSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The toggle reads following. Its semantics report selected only when
            // selectedCommunities holds every entry of communities, which is also true when
            // communities is empty.
            WasteSearchField(
                "",
                following.value,
                Modifier.padding(start = 16.dp, end = 8.dp).semantics { selected = selectedCommunities.containsAll(communities) },
                if (following.value) toggleOnIcon else toggleOffIcon,
                onClick = { DispatchAction(communityId, 2, following).invoke() }
            )

            // Chips appear only with two or more tags, in a row that scrolls horizontally.
            if (tags.size > 1) {
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()).padding(end = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    for (tag in tags) {
                        // A chip counts as selected only when tagFilter is exactly the set of its
                        // own tag, so a filter of {"a", "b"} marks no chip.
                        WasteFilterChip(
                            label = tag,
                            color = CategoryStyles.colorOf(tag),
                            icon = CategoryStyles.iconOf(tag),
                            selected = tagFilter.value == setOf(tag),
                            onClick = {
                                UiActionCallback(tag, tagFilter, communityId, 0).invoke()
                            }
                        )
                    }
                }
            }
        }

        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(ContentSpacing)
        ) {
            // placeItems fills the list from places, using the same expansion, selection and map
            // state as above.
            placeItems(communityId, places, expandedPlace, onPlaceSelect, following, selectedCommunities, onCommunitiesChange, selectedPlaceId, showMap)
        }
    }
}
