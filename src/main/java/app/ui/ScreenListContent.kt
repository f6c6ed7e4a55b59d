package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.torrofen.garvelor.data.TenantConfig
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate

/**
 * The list of the municipality picker (LoginScreenContent): the welcome texts, the search field and
 * the municipalities whose name holds the search, from the refreshed list (tenantList) or, until it
 * came, the cached one (tenants). A tap switches to the municipality (ListItemLambda variant 1).
 */
@Suppress("UNUSED_PARAMETER")
fun ScreenListContent(
    authViewModel: AuthViewModel,
    coroutineScope: CoroutineScope,
    tenants: ArrayList<TenantConfig>,
    today: LocalDate,
    onCancel: (Any?) -> Unit,
    emailFlag: MutableState<Boolean>,
    pendingRequest: MutableState<Boolean>,
    tenantList: MutableState<List<TenantConfig>?>,
    suggestions: MutableState<List<TenantConfig>>,
    selectedIndex: MutableState<Int>,
    searchQuery: MutableState<String>,
    showDialog: MutableState<Boolean>,
    isOpen: MutableState<Boolean>,
    focusRequest: MutableState<Boolean>,
    dismissed: MutableState<Boolean>,
    lastError: MutableState<String?>,
    consent: MutableState<Boolean>,
): LazyListScope.() -> Unit {
    // The slug being switched to; the rows wait while it is set.
    val pending = mutableStateOf<String?>(null)
    return {
        item("welcome") {
            Box(Modifier.padding(horizontal = 16.dp)) { ThemeTokensSecondary.secondaryWelcomeStyle.invoke(this@item, currentComposer, 0) }
        }
        item("search") {
            OutlinedTextField(
                searchQuery.value,
                { searchQuery.value = it },
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                placeholder = { Text("Gemeinde suchen") },
                singleLine = true,
            )
        }
        val rows = (tenantList.value ?: tenants).filter { it.municipality.contains(searchQuery.value.trim(), ignoreCase = true) }
        items(rows.size, key = { rows[it].slug }) { index ->
            Box(Modifier.padding(horizontal = 16.dp)) { ListItemLambda(rows, true, {}, coroutineScope, pending).invoke(this@items, index, currentComposer, 0) }
        }
    }
}
