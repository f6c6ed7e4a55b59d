package app.common

import app.ui.toggleFavorite
import de.torrofen.garvelor.data.Place

/** Click actions on a place; kind 12 is the favourite star of a place card. */
class PlaceClickAction(private val kind: Int, private val place: Place) : () -> Unit {
    override fun invoke() {
        if (kind == 12) toggleFavorite(place.id)
    }
}
