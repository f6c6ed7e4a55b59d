package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import de.torrofen.garvelor.data.TenantConfig
import de.torrofen.garvelor.data.TenantStation
import de.torrofen.garvelor.data.WasteStreet
/* Left out of the build (README): entryItems, which nothing calls, with its imports. EntryRow,
 * ListOptions and the key lambda EntryKey(14) exist nowhere, and no caller shows what they are.
import entries.EntryKey
import options.ListOptions
import java.time.LocalDate

/** Seitenweise geladene Einträge; Schlüssel und Inhaltstyp kommen aus [entries]. */
internal fun LazyListScope.entryItems(
    entries: LazyPagingItems<Any>,
    options: ListOptions,
    days: ArrayList<*>,
    today: LocalDate,
    onSelect: (Any?) -> Unit,
    firstRowState: MutableState<*>,
    secondRowState: MutableState<*>,
    thirdRowState: MutableState<*>,
    fourthRowState: MutableState<*>,
    fifthRowState: MutableState<*>,
    sixthRowState: MutableState<*>,
    seventhRowState: MutableState<*>,
    eighthRowState: MutableState<*>,
    ninthRowState: MutableState<*>,
    tenthRowState: MutableState<*>,
    eleventhRowState: MutableState<*>,
    extraRowState: MutableState<*>,
) {
    // Stable keys keep rows attached to their entries while pages load or shift. contentType lets
    // rows of the same type reuse compositions.
    items(
        count = entries.itemCount,
        key = entries.itemKey(EntryKey(14)),
        contentType = entries.itemContentType(),
    ) { index ->
        EntryRow(
            index,
            entries,
            options,
            days,
            entries,
            today,
            onSelect,
            firstRowState,
            secondRowState,
            thirdRowState,
            fourthRowState,
            fifthRowState,
            sixthRowState,
            seventhRowState,
            eighthRowState,
            ninthRowState,
            tenthRowState,
            eleventhRowState,
            extraRowState,
        )
    }
}
*/

/** Abschnitte der Einstellungen; je Kategorie aus [categoriesState] folgt eine Karte mit ihren Kacheln. */
internal fun LazyListScope.settingsItems(
    overviewState: MutableState<*>,
    configState: MutableState<*>,
    categoriesState: MutableState<List<StopEntry>>,
    tilesState: MutableState<List<HomeTile>>,
    dismissedState: MutableState<Set<HomeTile>>,
    streetState: MutableState<*>,
    firstStationState: MutableState<*>,
    secondStationState: MutableState<*>,
    thirdStationState: MutableState<*>,
    fourthStationState: MutableState<*>,
    fifthStationState: MutableState<*>,
    firstStreetState: State<*>,
    secondStreetState: State<*>,
    config: TenantConfig,
    station: TenantStation?,
    street: WasteStreet?,
    infoText: String,
) {
    // The order of these item calls is the order of the sections on screen.
    item(content = SettingsContent.intro)
    item { OverviewSection(overviewState) }
    item { ContentTextStyles.municipalityTile.invoke(this, androidx.compose.runtime.currentComposer, 0) }
    item { TenantConfigSection(config, configState) }
    item { ContentTextStyles.startpageTile.invoke(this, androidx.compose.runtime.currentComposer, 0) }
    item { TileCategoriesSection(categoriesState) }
    // One card follows per category in categoriesState order. Reading the state here rebuilds the
    // list when categories change.
    for (category in categoriesState.value) {
        // The key keeps each card's state with its category when categories are reordered.
        // Category keys must be unique, because the lazy list rejects duplicate keys.
        item(key = "tiles-" + category.key) {
            TileGridCard(category, tilesState, dismissedState)
        }
    }
    item { TileOptionsSection(categoriesState, dismissedState, tilesState) }
    item(content = SettingsContent.wasteHeader)
    item { WasteStreetSection(street, streetState, firstStreetState, secondStreetState) }
    item(content = SettingsContent.stationHeader)
    item {
        // The arguments are positional, with config placed between the third and fourth station
        // states.
        StationSection(
            station,
            firstStationState,
            secondStationState,
            thirdStationState,
            config,
            fourthStationState,
            fifthStationState,
        )
    }
    item { FooterText(infoText) }
    item(content = SettingsContent.footer)
}
