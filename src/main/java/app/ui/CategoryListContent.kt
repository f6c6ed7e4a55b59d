/*
 * Builds the rows of one category's place list, as a callable that appends items to a
 * LazyListScope in a fixed order. Invoking it adds an optional volunteer-card intro, an empty-list
 * placeholder, one row per place, a category footnote, a second volunteer block, an opening-hours
 * note and a closing text row. The shared origin flag decides which of the two volunteer-card
 * blocks appears. Rows show in the order they are added here, so reordering the calls reorders the
 * screen.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import de.torrofen.garvelor.data.Place
import de.torrofen.garvelor.data.TenantRepository

internal class CategoryListContent( private val cat: String, private val entries: ArrayList<Place>, private val origin: MutableState<Boolean>, private val sy: (String) -> Unit, private val returnTo: MutableState<Boolean>, private val screen: Set<String>, private val e: (String) -> Unit, private val distance: MutableState<Any?>, private val em: MutableState<Any?>, ) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // For "Ehrenamtskarte", this keyed card shows only while origin is false, and the block
        // added near the end shows only while it is true. Exactly one of the two appears, and the
        // card gets the same origin state through PreferenceSetter.
        if (cat == "Ehrenamtskarte" && !origin.value) scope.item( key = "volunteer-info" ) { SectionCard { CommunityContent(sy, 2, PreferenceSetter(origin as MutableState<Any?>, 3)).invoke(this, currentComposer, 0) } }
        // An empty list gets a placeholder row bound to returnTo. The items call below still runs,
        // just with a count of 0.
        if (entries.isEmpty()) scope.item { ScreenContentLambda(returnTo as MutableState<Any?>, 1).invoke(this) }
        val renderer = LazyPlaceItemRenderer(entries, screen, sy, e, distance, em, 0)
        // Rows are keyed by place id, so ids must be unique within entries, because Compose
        // rejects duplicate keys in a lazy list.
        scope.items(count = entries.size, key = { entries[it].id }, contentType = { "place" }, itemContent = { index -> renderer(this, index, currentComposer, 0) })
        // Only the categories named here get a footnote. Playgrounds get one only for the default
        // tenant, and the two outing categories share a text that ends with the current tenant's
        // municipality.
        val footnote = when (cat) { "Spielplätze" -> if (TenantRepository.isDefaultTenant()) { "Bewertung und Sauberkeit laut Kinderrat Westerstede, Stand der Stadtseite." } else null
            "Gesundheit" -> "Notruf 112 · Ärztlicher Bereitschaftsdienst 116117 · Notaufnahme in der Ammerland-Klinik, Lange Straße 38."
            "Ehrenamtskarte" -> "Gilt nur mit der Ehrenamtskarte Niedersachsen/Bremen – beim Anbieter vorzeigen. Beantragung und alle Angebote im Land: freiwilligenserver.de/ehrenamtskarte."
            "Entdecken" -> "Stadtführungen, Konzerte und Feste stehen im Kalender – hier nur Ziele rund um " + TenantRepository.currentTenantConfig() .municipality + "."
            "Ausflüge" -> "Stadtführungen, Konzerte und Feste stehen im Kalender – hier nur Ziele rund um " + TenantRepository.currentTenantConfig() .municipality + "."
            else -> null }
        if (footnote != null) scope.item { TextContent(footnote, 0).invoke(this, currentComposer, 0) }
        if (cat == "Ehrenamtskarte" && origin.value) scope.item { ScreenContentLambda(origin as MutableState<Any?>, 2).invoke(this) }
        // The opening-hours note is added once at least one place has opening hours.
        val hasLocated = entries.isNotEmpty() && entries.any { it.hours != null }
        if (hasLocated) scope.item(content = AgendaSectionContent.OpeningHoursItem)
        // The last row is always a text row showing the category name, in mode 1.
        scope.item { TextContent(cat, 1).invoke(this, currentComposer, 0) }
    }
}
