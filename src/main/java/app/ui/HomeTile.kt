package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Checklist
import androidx.compose.material.icons.filled.DirectionsTransit
import androidx.compose.material.icons.filled.LocationCity
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A section of the home screen, by ordinal: 0 the transit tiles, 1 the personal tiles (tasks and
 * waste), 2 the city tiles. [rawValue] is what `home.order` stores.
 */
enum class StopEntry(val rawValue: String, val title: String) {
    Transit("transit", "Unterwegs"),
    Personal("personal", "Für dich"),
    City("city", "In der Stadt");

    /** Key of the section header in the home list. */
    val label: String get() = "section-$rawValue"

    /** Key of the section in the settings list. */
    val id: String get() = rawValue

    /** Key of the section's tile card in the settings list. */
    val key: String get() = rawValue

    val icon: ImageVector
        get() = when (this) {
            Transit -> Icons.Filled.DirectionsTransit
            Personal -> Icons.Filled.Checklist
            City -> Icons.Filled.LocationCity
        }
}

/**
 * A tile of the home screen. Ordinals 0 to 2 (train, bus, waste) have fixed icons and titles;
 * every later tile has a [label], which for the city tiles is the place category it opens.
 * [rawValue] is what `home.hidden` and `home.tiles` store.
 */
enum class HomeTile(val rawValue: String, val section: StopEntry, val label: String?) {
    Train("train", StopEntry.Transit, null),
    Bus("bus", StopEntry.Transit, null),
    Waste("waste", StopEntry.Personal, null),
    Tasks("tasks", StopEntry.Personal, "Meine Aufgaben"),
    Health("health", StopEntry.City, "Gesundheit"),
    Playgrounds("playgrounds", StopEntry.City, "Spielplätze"),
    Shopping("shopping", StopEntry.City, "Einkaufen"),
    Gastro("gastro", StopEntry.City, "Gastro"),
    Discover("discover", StopEntry.City, "Entdecken"),
    Trips("trips", StopEntry.City, "Ausflüge"),
    Volunteer("volunteer", StopEntry.City, "Ehrenamtskarte");

    /** The section the tile belongs to, under the name the settings use. */
    val category: StopEntry get() = section

    /** Key of the tile in the settings list. */
    val id: String get() = rawValue
}

/** The transit tiles of the home screen; each opens its departure screen. */
enum class TransportMode {
    Train,
    Bus,
}
