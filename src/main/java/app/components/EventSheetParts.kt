package app.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.sync.SupabaseClientHolder
import coil.compose.AsyncImage
import de.torrofen.garvelor.data.TenantRepository

// The parts of the event sheet (EventEditSheet) that live in app.components.

/**
 * The stored default pictures of the events (paths in the event-photos bucket), side by side; the
 * [selected] one is framed, a tap picks one.
 */
@Composable
fun PhotoRow(photos: List<String>, selected: String?, onSelect: (String) -> Unit) {
    Row(
        Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        for (path in photos) {
            val frame = if (path == selected) Modifier.border(3.dp, app.ui.AccentColor, RoundedCornerShape(10.dp)) else Modifier
            AsyncImage(
                "${SupabaseClientHolder.url}/storage/v1/object/public/event-photos/$path",
                contentDescription = null,
                modifier = frame.size(96.dp, 64.dp).clip(RoundedCornerShape(10.dp)).clickable { onSelect(path) },
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/**
 * Where the event of a countywide group shows up: in every town ([allTowns]) or only in the
 * chosen ones ([selected] tenant ids).
 */
@Composable
fun CommunityField(
    name: String,
    allTowns: Boolean,
    onAllTowns: (Boolean) -> Unit,
    selected: Set<String>,
    onSelect: (String, Boolean) -> Unit,
) {
    val towns = remember { TenantRepository.loadTenants().filter { it.tenantID != null } }
    Column(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("In allen Gemeinden zeigen ($name)", Modifier.weight(1f), color = app.ui.primaryTextColor())
            Switch(checked = allTowns, onCheckedChange = onAllTowns)
        }
        if (!allTowns) {
            for (town in towns) {
                val id = town.tenantID!!
                Row(
                    Modifier.fillMaxWidth().clickable { onSelect(id, id !in selected) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(checked = id in selected, onCheckedChange = { onSelect(id, it) })
                    Text(town.municipality, color = app.ui.primaryTextColor())
                }
            }
        }
    }
}
