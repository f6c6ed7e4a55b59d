package app.state

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Settings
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
import androidx.compose.foundation.lazy.rememberLazyListState
import app.ui.LoginScreenContent
import app.ui.SessionStore
import app.ui.ViewMode
import de.torrofen.garvelor.data.TenantConfig
import java.time.LocalDate
import de.torrofen.garvelor.data.TenantRepository

/** The content that MainActivity sets: the first commit's root lambda, ThemeConstants.themeContent. */
object TaskHolder {
    val content = app.ui.ThemeConstants.themeContent as @Composable () -> Unit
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
        // A switch of the municipality loads its tenant and the account anew.
        val slug = TenantRepository.currentSlugState.value
        val syncedSlug = remember { mutableStateOf(slug) }
        LaunchedEffect(slug) { if (slug != null) preferenceSyncCoroutine(slug, syncedSlug) }
        if (TenantRepository.currentSlugState.value == null) {
            TenantOnboarding()
        } else {
            MainScaffold()
        }
    }
}

/**
 * First start: the municipality picker (LoginScreenContent) with the welcome texts, the search and
 * the region's municipalities, from the cached list until the refresh brings it. A tap switches to
 * the municipality (TenantLaunchAction), which turns the root to the tabs.
 */
@Composable
private fun TenantOnboarding() {
    val tenantList = remember { mutableStateOf<List<TenantConfig>?>(null) }
    LaunchedEffect(Unit) {
        TenantRepository.refreshTenants()
        tenantList.value = TenantRepository.loadTenants()
    }
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val picker = remember {
        LoginScreenContent(
            listState, SessionStore, scope, ArrayList(TenantRepository.loadTenants()), LocalDate.now(), {},
            mutableStateOf(ViewMode.Ammerland), tenantList, mutableStateOf(null), mutableStateOf(emptyList()),
            mutableStateOf(false), mutableStateOf(false), mutableStateOf(0), mutableStateOf(""), mutableStateOf(false),
            mutableStateOf(false), mutableStateOf(false), mutableStateOf(false), mutableStateOf(null), mutableStateOf(false),
        )
    }
    Scaffold { pad -> picker.Content(pad) }
}

private val tabIcons: List<ImageVector> = listOf(
    Icons.Filled.Home,
    Icons.Filled.CalendarMonth,
    Icons.Filled.Groups,
    Icons.Filled.Delete,
)

/**
 * The four tabs with the back stack of screens above them: the top bar opens the account and the
 * settings, a tab tap clears the stack, Back pops it. The body is StateLambda kind 0.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MainScaffold() {
    var tab by rememberSaveable { mutableStateOf(GroupAdminState.Overview) }
    val backStack = remember { mutableStateOf(listOf<Selection>()) }
    val onNavigate: (Selection) -> Unit = remember { { screen -> backStack.value = backStack.value + screen } }
    val onBack: () -> Unit = remember { { backStack.value = backStack.value.dropLast(1) } }
    // The account screen hands on the screen it opens (e.g. the profile).
    val onAccountAction: (Any?) -> Unit = remember { { screen -> onNavigate(screen as Selection) } }
    BackHandler(enabled = backStack.value.isNotEmpty(), onBack = onBack)
    Scaffold(
        topBar = {
            // Screens on the stack bring their own top bar with a back button.
            if (backStack.value.isEmpty()) {
                TopAppBar(
                    title = { Text(TenantRepository.currentTenantConfig().municipality) },
                    actions = {
                        IconButton(onClick = { onNavigate(Account) }) {
                            Icon(Icons.Filled.AccountCircle, contentDescription = "Konto")
                        }
                        IconButton(onClick = { onNavigate(app.state.Settings) }) {
                            Icon(Icons.Filled.Settings, contentDescription = "Einstellungen")
                        }
                    },
                )
            }
        },
        bottomBar = {
            NavigationBar {
                GroupAdminState.entries.forEach { entry ->
                    NavigationBarItem(
                        selected = tab == entry,
                        onClick = {
                            tab = entry
                            backStack.value = emptyList()
                        },
                        icon = { Icon(tabIcons[entry.ordinal], contentDescription = null) },
                        label = { Text(entry.label) },
                    )
                }
            }
        },
    ) { pad ->
        StateLambda(backStack.value, tab, onNavigate, onBack, onAccountAction)(pad)
    }
}
