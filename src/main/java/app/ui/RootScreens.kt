/*
 * Holds the app's screens that sit above the tabs or swap in place within them. Settings and About
 * each register a BackHandler that calls onBack. The waste tab keeps a local flag that chooses
 * between its calendar and the settings screen; the calendar's second callback sets the flag, and
 * Back on the settings clears it.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.serialization.UiHelpers
import app.serialization.Widgets

/** Settings as a screen of the back stack: Back closes it. */
@Composable
fun SettingsScreen(onBack: () -> Unit) {
    // While this screen is composed, the system Back gesture calls onBack instead of the default
    // handling.
    BackHandler(onBack = onBack)
    Widgets.SettingsScreen()
}

/**
 * Tab 3: the waste calendar of the chosen street. Its link to the settings (no street chosen
 * yet) opens them above the tab; Back returns to the calendar.
 */
@Composable
fun WasteTab() {
    // Held only with remember, so the flag is false again whenever WasteTab leaves the composition
    // and returns.
    var showSettings by remember { mutableStateOf(false) }
    if (showSettings) {
        SettingsScreen { showSettings = false }
    } else {
        // The first callback does nothing; the second sets the flag.
        UiHelpers.wasteScreen({}, { showSettings = true }, currentComposer, 0)
    }
}

/** About the app: name, version (from the PackageManager) and the data sources. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutScreen(onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    val context = LocalContext.current
    // Computed once for this screen's time in the composition; a failing lookup or a null
    // versionName gives an empty string, so the line reads "Version " with nothing after it.
    val version = remember {
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: ""
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Über garvelor") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The auto-mirrored arrow points the other way in right-to-left layouts.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Zurück")
                    }
                },
            )
        },
    ) { pad ->
        Column(Modifier.padding(pad).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("garvelor – deine Gemeinde im Ammerland")
            Text("Version $version")
            // A fixed credit line naming the data sources.
            Text("Wetter: Deutscher Wetterdienst über Bright Sky · Bus: VBN-Fahrplaner · Bahn: dbf.finalrewind.org · Abfuhr: appfuhr.de")
        }
    }
}
