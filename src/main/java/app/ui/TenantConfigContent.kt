/*
 * Holds one config value and renders it in one of two ways. TaskList treats the value as a
 * TaskListState and hands it to ActionHandler together with a callback that selects a slug.
 * CardRow treats the value as a TenantConfig and draws a tenant row with an icon, names and a
 * trailing status. Each method casts config, so calling one on the other's type throws
 * ClassCastException. selectedState carries the chosen slug from the task list callback to the
 * spinner check in CardRow.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.torrofen.garvelor.data.TenantConfig
import de.torrofen.garvelor.data.TenantRepository
import app.icons.CommunityIcons
import app.util.ActionHandler

class TenantConfigContent(
    private val config: Any,
    private val isAdmin: Boolean,
    private val selectedState: MutableState<String?>,
    private val mode: Int
) {

    @Composable
    fun TaskList(scope: LazyItemScope) {
        val userId = SessionStore.currentUserId()
        // The lambda is created once per composition slot, and it writes the picked slug into
        // selectedState, which CardRow reads.
        val onSelect = remember { { slug: String -> selectedState.value = slug } }
        ActionHandler.renderTaskList(config as TaskListState, isAdmin, userId, onSelect)
    }

    @Composable
    fun CardRow(row: RowScope) {
        Icon(CommunityIcons.tenant(), null, Modifier.size(24.dp), primaryColor())
        val tenant = config as TenantConfig
        // The RowScope weight lets the text column take the width left between the leading icon
        // and the trailing indicator.
        Column(modifier = with(row) { Modifier.weight(1f) }) {
            Text(tenant.municipality, color = headlineColor(), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            Text(tenant.displayName, color = infoColor(), fontSize = 13.sp)
        }
        // The spinner takes precedence: with a selected slug "a" and a tenant slug "a", the
        // spinner shows even if "a" is also the current slug. The check mark appears only for
        // non-admins whose current slug matches.
        if (selectedState.value == tenant.slug) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = primaryColor(), strokeWidth = 2.dp)
        } else if (!isAdmin && tenant.slug == TenantRepository.currentSlug()) {
            Icon(CommunityIcons.selected(), null, tint = primaryColor())
        }
    }
}
