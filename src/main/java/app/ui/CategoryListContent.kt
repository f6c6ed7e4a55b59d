package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import de.torrofen.garvelor.data.Place
import de.torrofen.garvelor.data.TenantRepository

internal class CategoryListContent( private val cat: String, private val entries: ArrayList<Place>, private val origin: MutableState<Boolean>, private val sy: (Place) -> Unit, private val returnTo: MutableState<Boolean>, private val screen: Set<String>, private val e: (String) -> Unit, private val distance: MutableState<Any?>, private val em: MutableState<Any?>, ) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The volunteer info heads the Ehrenamtskarte list only while origin is false; once it is
        // true, the closing block further down shows instead.
        if (cat == "Ehrenamtskarte" && !origin.value) scope.item( key = "volunteer-info" ) { CommunityContent( c = sy, origin = origin, ) }
        if (entries.isEmpty()) scope.item { ScreenContentLambda(group = returnTo) }
        // Keys come from PlaceKeySelector over entries. LazyList throws on duplicate keys, so each
        // place must map to a distinct key.
        scope.items(count = entries.size, key = ItemKeyProvider(PlaceKeySelector(), entries), contentType = ItemContentTypeFactory(entries), itemContent = LazyPlaceItemRenderer( entries = entries, screen = screen, sy = sy, e = e, distance = distance, em = em, ))
        // Entdecken and Ausflüge share one footnote built from the tenant's city name. Spielplätze
        // shows one only for the default tenant.
        val footnote = when (cat) { "Spielplätze" -> if (TenantRepository.isDefaultTenant()) { "Bewertung und Sauberkeit laut Kinderrat Westerstede, Stand der Stadtseite." } else null
            "Gesundheit" -> "Notruf 112 · Ärztlicher Bereitschaftsdienst 116117 · Notaufnahme in der Ammerland-Klinik, Lange Straße 38."
            "Ehrenamtskarte" -> "Gilt nur mit der Ehrenamtskarte Niedersachsen/Bremen – beim Anbieter vorzeigen. Beantragung und alle Angebote im Land: freiwilligenserver.de/ehrenamtskarte."
            "Entdecken" -> TextFormat.format( "Stadtführungen, Konzerte und Feste stehen im Kalender – hier nur Ziele rund um ", TenantRepository.currentTenantConfig() .cityName, ".", )
            "Ausflüge" -> TextFormat.format( "Stadtführungen, Konzerte und Feste stehen im Kalender – hier nur Ziele rund um ", TenantRepository.currentTenantConfig() .cityName, ".", )
            else -> null }
        if (footnote != null) scope.item { TextContent( text = footnote ) }
        if (cat == "Ehrenamtskarte" && origin.value) scope.item { ScreenContentLambda( group = origin ) }
        // The hint is added once at least one place has a location.
        val hasLocated = entries.isNotEmpty() && entries.any { it.location != null }
        if (hasLocated) scope.item { LocatedPlacesHint() }
        // This item is added last, so it always closes the list, even when entries is empty.
        scope.item { TextContent( name = cat ) }
    }
}
