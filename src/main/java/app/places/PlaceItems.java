/*
 * Forwards a place card call to Widgets.PlaceCard so callers can pass the composer and change mask
 * explicitly.
 */
package app.places;

import androidx.compose.runtime.Composer;
import app.serialization.Widgets;
import de.torrofen.garvelor.data.Place;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Hands the composer on to the place card composable. */
public final class PlaceItems {
    private PlaceItems() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void card(Place place, boolean selected, boolean favorite, Function0 onFavoriteClick, Function1 onShare,
            Function1 onRoute, Function0 onClick, Composer composer, int changed) {
        // Every argument, callbacks included, goes on in the same order; nothing is copied or
        // checked.
        Widgets.PlaceCard(place, selected, favorite, onFavoriteClick, onShare, onRoute, onClick, composer, changed);
    }
}
