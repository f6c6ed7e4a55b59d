package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import de.torrofen.garvelor.data.HeaderImage
import de.torrofen.garvelor.data.TenantRepository
import app.ui.UiCallback

// The parts of the event sheet (EventEditSheet) that live in app.components.

/**
 * The group's default header images of the events, side by side (UiCallback case 2: HeaderImageItem,
 * picture and name); the [selected] one (its path in the event-photos bucket) is framed, a tap picks one.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PhotoRow(photos: List<HeaderImage>, selected: String?, onSelect: (String) -> Unit) {
    LazyRow(
        Modifier.fillMaxWidth().padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = UiCallback(2, photos, selected, { image: HeaderImage -> onSelect(image.path) }) as LazyListScope.() -> Unit,
    )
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
