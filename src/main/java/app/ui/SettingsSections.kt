/*
 * Provides the parts of the settings list: the tile icon and colour lookup, the fixed headers and
 * texts in the SettingsContent object, and one LazyItemScope extension per card. Several cards
 * take MutableState<*> or State<*> and cast it to the concrete type their helper needs. A caller
 * must pass states of exactly those types, otherwise the code fails at run time. The reorder and
 * reset buttons write to the states handed down from the settings screen. Those writes recompose
 * the list.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Castle
import androidx.compose.material.icons.filled.Explore
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.LocalHospital
import androidx.compose.material.icons.filled.Restaurant
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.TaskAlt
import androidx.compose.material.icons.filled.Toys
import androidx.compose.material.icons.filled.VolunteerActivism
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sync.WasteType
import de.torrofen.garvelor.data.TenantConfig
import de.torrofen.garvelor.data.TenantStation
import de.torrofen.garvelor.data.WasteStreet

/** Colour of the waste tile. */
@Composable
fun wasteColor(): Color = wasteColor(WasteType.Sonst)

/** Icons and colours of the city tiles, by their label. */
object TileIcons {
    // Matches the German label exactly and case-sensitively. For example, "Gastro" gives
    // Restaurant, but "gastro" or any unknown label falls back to Star.
    fun iconFor(label: String): ImageVector = when (label) {
        "Meine Aufgaben" -> Icons.Filled.TaskAlt
        "Gesundheit" -> Icons.Filled.LocalHospital
        "Spielplätze" -> Icons.Filled.Toys
        "Einkaufen" -> Icons.Filled.ShoppingCart
        "Gastro" -> Icons.Filled.Restaurant
        "Entdecken" -> Icons.Filled.Explore
        "Ausflüge" -> Icons.Filled.Castle
        "Ehrenamtskarte" -> Icons.Filled.VolunteerActivism
        else -> Icons.Filled.Star
    }

    // Delegates to categoryColor, so it can only be called from a composable.
    @Composable
    fun colorFor(label: String): Color = categoryColor(label)
}

/** The headers and fixed items of the settings list (HomeScreenContent.settingsItems). */
object SettingsContent {
    /**
     * Each call builds a new lambda. The headers below are built once, when the object is first
     * used, and then reused.
     */
    private fun header(text: String): @Composable LazyItemScope.() -> Unit = {
        Text(text, color = secondaryTextColor(), fontSize = 13.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 8.dp))
    }

    /**
     * The screen title uses a larger, bold style than the section headers from header().
     */
    val intro: @Composable LazyItemScope.() -> Unit = {
        Text("Einstellungen", color = primaryTextColor(), fontSize = 28.sp, fontWeight = FontWeight.Bold)
    }
    val tenantHeader = header("Gemeinde")
    val tilesHeader = header("Startseite")
    val wasteHeader = header("Abfuhr")
    val stationHeader = header("Bus und Bahn")
    val footer: @Composable LazyItemScope.() -> Unit = {
        Text("garvelor – deine Gemeinde im Ammerland", color = secondaryTextColor(), fontSize = 12.sp)
    }
    val moveUpIcon: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowUp, contentDescription = "Nach oben") }
    val moveDownIcon: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowDown, contentDescription = "Nach unten") }
}

/** Info and privacy; the states open their dialogs. */
@Composable
fun LazyItemScope.OverviewSection(overviewState: MutableState<*>) {
    // The cast is unchecked. The state must hold a Pair of the info and privacy flags, like the
    // dialogs state of SettingsContent. A wrong value only fails when a row is tapped and first or
    // second is read.
    @Suppress("UNCHECKED_CAST")
    val dialogs = overviewState as MutableState<Pair<MutableState<Boolean>, MutableState<Boolean>>>
    GarvelorCard {
        // dialogs.value is read at tap time, so the flag is set on whichever pair is stored then.
        // Both rows use the star icon and an empty second text.
        app.serialization.Widgets.SettingsRow(Icons.Filled.Star, primaryColor(), "Info", "", { dialogs.value.first.value = true })
        app.serialization.Widgets.SettingsRow(Icons.Filled.Star, primaryColor(), "Datenschutz", "", { dialogs.value.second.value = true })
    }
}

/** The municipality card; a tap opens the list of municipalities ([configState]). */
@Composable
fun LazyItemScope.TenantConfigSection(config: TenantConfig, configState: MutableState<*>) {
    // configState must be an N.a0_2 at run time. Variant 1 of TenantCardContent2 is invoked
    // directly with this scope, the current composer and a changed value of 0.
    @Suppress("UNCHECKED_CAST")
    TenantCardContent2(config, configState as N.a0_2<Any?>, 1).invoke(this, currentComposer, 0)
}

/** The order of the home sections, each with up and down buttons (saved as `home.order`). */
@Composable
fun LazyItemScope.TileCategoriesSection(categoriesState: MutableState<List<StopEntry>>) {
    GarvelorCard {
        // The list is read once per composition. Each move replaces the state's value, which
        // recomposes the card with the new order.
        val sections = categoriesState.value
        sections.forEachIndexed { index, section ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                Icon(section.icon, contentDescription = null, tint = iconColor())
                Text(section.title, Modifier.weight(1f).padding(start = 8.dp), color = primaryTextColor(), fontSize = 16.sp)
                // Keyed only on index, so a row position keeps its action across reorders. The up
                // button gets kind 2 and the down button kind 3.
                val up = remember(index) { MoveItemAction(index, categoriesState, 2) }
                val down = remember(index) { MoveItemAction(index, categoriesState, 3) }
                // Up is disabled at index 0 and down at lastIndex, so no move past either end is
                // offered. For example, with 4 sections, index 3 can only move up.
                IconButton(onClick = { up.invoke() }, enabled = index > 0, content = { ContentTextStyles.moveUpOption.invoke(currentComposer, 0) })
                IconButton(onClick = { down.invoke() }, enabled = index < sections.lastIndex, content = { ContentTextStyles.moveDownOption.invoke(currentComposer, 0) })
            }
        }
    }
}

/** "Standard wiederherstellen": the default order and visibility of the home tiles. */
@Composable
fun LazyItemScope.TileOptionsSection(
    categoriesState: MutableState<List<StopEntry>>,
    dismissedState: MutableState<Set<HomeTile>>,
    tilesState: MutableState<List<HomeTile>>,
) {
    // remember has no keys, so the first action is kept with the three states it captured. Those
    // states come from the settings screen's remember, so they remain the same objects.
    TextButton(onClick = remember { ResetHomeLambda(dismissedState, tilesState, categoriesState, 1) }) {
        Text("Standard wiederherstellen")
    }
}

/** The waste street card with its sections. */
@Suppress("UNCHECKED_CAST")
@Composable
fun LazyItemScope.WasteStreetSection(street: WasteStreet?, streetState: MutableState<*>, sectionState: State<*>, branchState: State<*>) {
    // sectionState and branchState must be MutableIntState even though they are typed State<*>.
    // wasteStreetItem returns a function, which is applied to this item scope.
    wasteStreetItem(street, streetState as MutableState<Any?>, sectionState as MutableIntState, branchState as MutableIntState)(this)
}

/** The bus stop, station and train direction card. */
@Suppress("UNCHECKED_CAST")
@Composable
fun LazyItemScope.StationSection(
    station: TenantStation?,
    stopState: MutableState<*>,
    stopPickerState: MutableState<*>,
    stationMenuState: MutableState<*>,
    config: TenantConfig,
    stationState: MutableState<*>,
    directionState: MutableState<*>,
) {
    // stopPickerState and stationState are passed on uncast. The other three states are cast and
    // must hold a String, a Boolean and a Direction.
    StationScreenLambda(
        station, stopState as MutableState<String>, stopPickerState, stationMenuState as MutableState<Boolean>, config,
        stationState, directionState as MutableState<app.sync.Direction>, 1,
    )(this)
}

/** The version line under the settings. */
@Composable
fun FooterText(text: String) {
    // The "Version " prefix is added here, so callers pass only the version text.
    Text("Version $text", color = secondaryTextColor(), fontSize = 12.sp, modifier = Modifier.padding(top = 8.dp))
}
