package app.places

import androidx.compose.runtime.Composer
import de.torrofen.garvelor.data.Place

/** A place card of the lists (Widgets.PlaceCard) with the composer passed on by hand. */
fun PlaceItem(
    place: Place,
    selected: Boolean,
    favorite: Boolean,
    onFavoriteClick: () -> Unit,
    onShare: (String) -> Unit,
    onRoute: (String) -> Unit,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    PlaceItems.card(place, selected, favorite, onFavoriteClick, onShare, onRoute, onClick, composer, changed)
}
