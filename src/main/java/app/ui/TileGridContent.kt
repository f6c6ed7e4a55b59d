/*
 * Renders one settings card per tile category, with a row for each tile in that category.
 * TileGridCard only wraps TileGridContent in a GarvelorCard. TileGridContent picks its tiles out
 * of the shared tilesState and reads dismissedState for each switch. The tiles' order and
 * visibility live in those two states, which every category card shares; the reorder buttons and
 * switches change them through SetStatusAction and CheckedChangeAction.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import common.CheckedChangeAction
import icons.TileIcon
import icons.busIcon
import icons.trainIcon
import icons.wasteIcon

/** Karte mit den Kacheln einer Kategorie. */
@Composable
internal fun TileGridCard(
    kind: StopEntry,
    tilesState: MutableState<List<HomeTile>>,
    dismissedState: MutableState<Set<HomeTile>>,
) {
    GarvelorCard {
        // TileGridContent is a ColumnScope extension, so it can only be called from a
        // column-scoped block such as this card's content.
        TileGridContent(kind, tilesState, dismissedState)
    }
}

/**
 * Kacheln einer Kategorie, je Zeile mit Symbol, Titel, Sortier-Knöpfen
 * (nur bei mehr als einer Kachel) und Schalter; für [StopEntry.City]
 * folgt darunter ein Hinweis.
 *
 * @param kind           Kategorie, deren Kacheln gezeigt werden
 * @param tilesState     Reihenfolge aller Kacheln
 * @param dismissedState Ausgeblendete Kacheln
 */
@Composable
internal fun ColumnScope.TileGridContent(
    kind: StopEntry,
    tilesState: MutableState<List<HomeTile>>,
    dismissedState: MutableState<Set<HomeTile>>,
) {
    Text(
        text = kind.title,
        color = secondaryTextColor(),
        fontSize = 13.sp,
    )
    // tilesState holds the tiles of every category, so index counts positions inside this category
    // only. For example, with three tiles here, "up" is disabled at index 0 and "down" at index 2,
    // whatever their positions in the full list.
    val tiles = tilesState.value.filter { it.category == kind }
    tiles.forEachIndexed { index, tile ->
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val label = tile.label
            // Ordinals 0 to 2 have fixed icons, colours and titles. Every other tile must have a
            // non-null label, because all three lookups dereference it with !!.
            val icon = when (tile.ordinal) {
                0 -> trainIcon()
                1 -> busIcon()
                2 -> wasteIcon()
                else -> TileIcons.iconFor(label!!)
            }
            val tint = when (tile.ordinal) {
                0 -> trainColor()
                1 -> busColor()
                2 -> wasteColor()
                else -> TileIcons.colorFor(label!!)
            }
            TileIcon(icon, tint)
            Text(
                text = when (tile.ordinal) {
                    0 -> "Bahn"
                    1 -> "Bus"
                    2 -> "Abfuhr"
                    else -> label!!
                },
                modifier = Modifier.weight(1f).padding(start = 8.dp),
                color = primaryTextColor(),
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // A category with a single tile has nothing to reorder, so its row shows no sort
            // buttons.
            if (tiles.size > 1) {
                IconButton(
                    onClick = remember(tile) { SetStatusAction(tile, tilesState, 0) },
                    enabled = index > 0,
                    content = { ContentTextStyles.moveUp.invoke(androidx.compose.runtime.currentComposer, 0) },
                )
                IconButton(
                    onClick = remember(tile) { SetStatusAction(tile, tilesState, 1) },
                    enabled = index < tiles.lastIndex,
                    content = { ContentTextStyles.moveDown.invoke(androidx.compose.runtime.currentComposer, 0) },
                )
            }
            // The switch is on while the tile is absent from the dismissed set; toggling it is
            // handled by CheckedChangeAction against that same set.
            Switch(
                checked = !dismissedState.value.contains(tile),
                onCheckedChange = remember(tile) { CheckedChangeAction(tile, 4, dismissedState) },
                colors = SwitchDefaults.colors(checkedTrackColor = accentColor()),
            )
        }
    }
    // This hint appears only under the City category, after all of its rows.
    if (kind == StopEntry.City) {
        Text(
            text = "Die ersten beiden sichtbaren Kacheln erscheinen groß.",
            modifier = Modifier.padding(top = 4.dp),
            color = secondaryTextColor(),
            fontSize = 12.sp,
        )
    }
}
