/*
 * Provides the settings screen: readers for three string options stored in FileStore.prefs, the
 * top bar, the info dialog, thin wrappers around the street and stop pickers, and SettingsContent.
 * SettingsContent remembers the home-tile states and the paired dialog flags once, then hands them
 * with the caller's states to settingsItems, which fills the LazyColumn. One of those states,
 * showTenants, opens a municipality dialog whose rows are built by ListItemLambda. All the rows
 * share one coroutine scope and one pending state.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.serialization.UiHelpers
import app.serialization.Widgets
import app.sync.Direction
import app.sync.FileStore
import de.torrofen.garvelor.data.TenantConfig
import de.torrofen.garvelor.data.TenantRepository
import de.torrofen.garvelor.data.TenantStation
import de.torrofen.garvelor.data.WasteStreet

/** The display option kept in `settings.display`. */
fun loadDisplayOption(): String = FileStore.prefs.getString("settings.display", "") ?: ""

/** The text option kept in `settings.text`. */
fun loadTextOption(): String = FileStore.prefs.getString("settings.text", "") ?: ""

/** The start option kept in `settings.start`. */
fun loadStartOption(): String = FileStore.prefs.getString("settings.start", "") ?: ""

/**
 * TopAppBar is marked experimental in Material 3, so the call needs this opt-in to compile.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsTopBar() {
    TopAppBar(title = { Text("Einstellungen") })
}

/** About the app and its data sources. */
@Composable
fun InfoDialog(onDismiss: () -> Unit) {
    // A dismiss request (tap outside, back) and the OK button both call the same onDismiss, so the
    // caller's state alone decides whether the dialog stays shown.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
        title = { Text("Über garvelor") },
        text = {
            Text(
                "Wetter: Deutscher Wetterdienst über Bright Sky. Bus: VBN-Fahrplaner. " +
                    "Bahn: dbf.finalrewind.org. Abfuhrtermine: appfuhr.de."
            )
        },
    )
}

/** The street picker of the settings (the waste calendar's). */
@Composable
fun WasteStreetDialog(selected: Int, onSelect: (Int) -> Unit, onDismiss: () -> Unit) {
    // Calls the Java-style helper with the current composer and a changed value of 0, so none of
    // its arguments is marked as unchanged.
    UiHelpers.streetPickerDialog(selected, onSelect, onDismiss, currentComposer, 0)
}

/** The bus stop picker of the settings (the bus screen's). */
@Composable
fun BusStopDialog(selected: String, onSelect: (String) -> Unit, onDismiss: () -> Unit) {
    // The stop picker follows the same pattern as the street picker, with the stop's String id in
    // place of an Int.
    UiHelpers.stopPickerDialog(selected, onSelect, onDismiss, currentComposer, 0)
}

/**
 * The settings list (settingsItems): the municipality (a tap lists the others; a switch clears the
 * street, stop and station), the home sections and tiles, the waste street with its sections, the
 * bus stop, station and train direction, info and privacy, and the version.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SettingsContent(
    padding: PaddingValues,
    showInfoDialog: MutableState<Boolean>,
    showPrivacyDialog: MutableState<Boolean>,
    displayOption: MutableState<String>,
    startOption: MutableState<String>,
    textOption: MutableState<String>,
    showStreetPicker: MutableState<Boolean>,
    busStop: MutableState<String>,
    showBusStopPicker: MutableState<Boolean>,
    showStationPicker: MutableState<Boolean>,
    trainStation: MutableState<String>,
    transitMode: MutableState<Direction>,
    wasteSection: MutableIntState,
    wasteBranchSection: MutableIntState,
    config: TenantConfig,
    station: TenantStation?,
    street: WasteStreet?,
    versionLabel: String,
) {
    // Typed Any? because the tenant section casts it to N.a0_2<Any?>. The dialog below opens only
    // when the value is exactly true.
    val showTenants = remember { mutableStateOf<Any?>(false) }
    // Pairs the info and privacy flags in one state so OverviewSection can set either one. Because
    // remember has no keys, the first pair is kept even if the caller later passes other states.
    val dialogs = remember { mutableStateOf(showInfoDialog to showPrivacyDialog) }
    // These three states are seeded from HomeTileStore on first composition only. Later edits go
    // through the states, and store changes made elsewhere are not picked up while this composable
    // stays in the tree.
    val sections = remember { mutableStateOf(HomeTileStore.tileOrder) }
    val tiles = remember { mutableStateOf(HomeTileStore.getTiles()) }
    val hidden = remember { mutableStateOf(HomeTileStore.hiddenTiles) }
    // Rememberd scopes are cancelled when SettingsContent leaves composition, so coroutines
    // started from the dialog rows end with it.
    val scope = rememberCoroutineScope()
    // Shared by every dialog row, so all rows see the same slug being switched to.
    val pending = remember { mutableStateOf<String?>(null) }
    LazyColumn(
        modifier = Modifier.padding(padding),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(CardSpacing),
    ) {
        // The argument order must match settingsItems. Several arguments share a type
        // (MutableState<Boolean>, MutableIntState), so a swap would still compile but wire the
        // wrong state.
        settingsItems(
            dialogs, showTenants, sections, tiles, hidden, showStreetPicker,
            busStop, showBusStopPicker, showStationPicker, trainStation, transitMode,
            wasteSection, wasteBranchSection, config, station, street, versionLabel,
        )
    }
    // Compared with true because the state is Any?. A value of false, or any non-Boolean value,
    // keeps the dialog closed.
    if (showTenants.value == true) {
        // The tenant list is not remembered, so it is loaded again on every recomposition while
        // the dialog is open.
        val tenants = TenantRepository.loadTenants()
        AlertDialog(
            onDismissRequest = { showTenants.value = false },
            confirmButton = { TextButton(onClick = { showTenants.value = false }) { Text("Schließen") } },
            title = { Text("Gemeinde") },
            text = {
                LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    item { Text("Straße, Haltestelle und Bahnhof wählst du nach einem Wechsel neu.", color = secondaryTextColor()) }
                    // Lazy keys must be unique, so each slug may appear only once in the loaded
                    // list. Rows pass false and a callback that closes the dialog, whereas the
                    // login list passes true and an empty callback.
                    items(tenants.size, key = { tenants[it].slug }) { index ->
                        ListItemLambda(tenants, false, { showTenants.value = false }, scope, pending)
                            .invoke(this, index, currentComposer, 0)
                    }
                }
            },
        )
    }
}
