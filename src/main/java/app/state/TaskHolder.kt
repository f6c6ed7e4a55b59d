package app.state

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Home
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import de.torrofen.garvelor.data.TenantRepository

/** The content that MainActivity sets: the app's root. */
object TaskHolder {
    val content: @Composable () -> Unit = { AppRoot() }
}

/**
 * Theme, the startup refresh, then the municipality picker while none is chosen, else the
 * four tabs.
 */
@Composable
fun AppRoot() {
    MaterialTheme {
        val scope = rememberCoroutineScope()
        LaunchedEffect(Unit) { dataRefreshCoroutine(scope) }
        if (TenantRepository.currentSlugState.value == null) {
            TenantOnboarding()
        } else {
            MainScaffold()
        }
    }
}

/** First start: the region's municipalities, from the cached list until the refresh brings it. */
@Composable
private fun TenantOnboarding() {
    var tenants by remember { mutableStateOf(TenantRepository.loadTenants()) }
    LaunchedEffect(Unit) {
        TenantRepository.refreshTenants()
        tenants = TenantRepository.loadTenants()
    }
    Scaffold { pad ->
        LazyColumn(Modifier.padding(pad).fillMaxSize()) {
            items(tenants, key = { it.slug }) { tenant ->
                Text(tenant.displayName, Modifier.fillMaxWidth().padding(16.dp))
            }
        }
    }
}

private val tabIcons: List<Pair<String, ImageVector>> = listOf(
    "Start" to Icons.Filled.Home,
    "Kalender" to Icons.Filled.CalendarMonth,
    "Gruppen" to Icons.Filled.Groups,
    "Abfuhr" to Icons.Filled.Delete,
)

@Composable
private fun MainScaffold() {
    var tab by rememberSaveable { mutableStateOf(0) }
    Scaffold(
        bottomBar = {
            NavigationBar {
                tabIcons.forEachIndexed { index, (label, icon) ->
                    NavigationBarItem(
                        selected = tab == index,
                        onClick = { tab = index },
                        icon = { Icon(icon, contentDescription = null) },
                        label = { Text(label) },
                    )
                }
            }
        },
    ) { pad ->
        Box(Modifier.padding(pad).fillMaxSize()) { Text(tabIcons[tab].first) }
    }
}
