/*
 * Lays out the login screen as a column. The column holds a view-mode selector bound to
 * selectedTenant, then a loading indicator or error caption, then a lazy list whose items are
 * built by ScreenListContent. The constructor only carries state, and every MutableState is owned
 * by the caller. These states are read or written during composition, so changing them recomposes
 * this layout. The list's scroll position lives in the LazyListState passed as navigator.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.torrofen.garvelor.data.TenantConfig
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate

class LoginScreenContent(
  val navigator: LazyListState,
  val authViewModel: AuthViewModel,
  val coroutineScope: CoroutineScope,
  val tenants: ArrayList<TenantConfig>,
  val today: LocalDate,
  val onCancel: (Any?) -> Unit,
  val selectedTenant: MutableState<ViewMode>,
  val tenantList: MutableState<List<TenantConfig>?>,
  val errorMessage: MutableState<String?>,
  val suggestions: MutableState<List<TenantConfig>>,
  val emailFlag: MutableState<Boolean>,
  val pendingRequest: MutableState<Boolean>,
  val selectedIndex: MutableState<Int>,
  val searchQuery: MutableState<String>,
  val showDialog: MutableState<Boolean>,
  val isOpen: MutableState<Boolean>,
  val focusRequest: MutableState<Boolean>,
  val dismissed: MutableState<Boolean>,
  val lastError: MutableState<String?>,
  val consent: MutableState<Boolean>
) {
  @Composable
  fun Content(pad: PaddingValues) {
    Column(modifier = Modifier.padding(pad).fillMaxSize()) {
      Box(modifier = Modifier.padding(top = 16.dp, bottom = ComposeComponents.Spacing)) {
        ComposeComponents.Section(
          ViewMode.entries,
          selectedTenant.value,
          remember { { mode: ViewMode -> mode.label } },
          remember { { mode: ViewMode -> selectedTenant.value = mode } }
        )
      }
      // Nothing loaded yet and no error
      if (tenantList.value == null && errorMessage.value == null && suggestions.value.isEmpty()) {
        ComposeComponents.LoadingIndicator(null)
      }
      val message = errorMessage.value
      // The caption is shown even when tenantList has already loaded.
      if (message != null) {
        Box(modifier = Modifier.padding(horizontal = 16.dp)) {
          ComposeComponents.Caption(message)
        }
      }
      LazyColumn(
        state = navigator,
        contentPadding = PaddingValues(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(ComposeComponents.Spacing),
        content = remember(authViewModel, coroutineScope, tenants, today, onCancel) {
          ScreenListContent(
            authViewModel,
            coroutineScope,
            tenants,
            today,
            onCancel,
            emailFlag,
            pendingRequest,
            tenantList,
            suggestions,
            selectedIndex,
            searchQuery,
            showDialog,
            isOpen,
            focusRequest,
            dismissed,
            lastError,
            consent
          )
        }
      )
    }
  }
}
