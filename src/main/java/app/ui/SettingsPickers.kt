package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.HourglassEmpty
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import de.torrofen.garvelor.data.TenantStation
import de.torrofen.garvelor.data.WasteSection
import de.torrofen.garvelor.data.WasteStreet

/** The icon of an empty slot that adds an entry. */
fun addIcon(): ImageVector = Icons.Filled.Add

/** The icon shown while an upload runs. */
fun busyIcon(): ImageVector = Icons.Filled.HourglassEmpty

/** The content of a station's pick button. */
val StationButtonIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Check, contentDescription = "Bahnhof w\u00e4hlen")
}

/**
 * Tap on a station of the picker: keeps it as `train.station` and in [stationIdState], closes
 * the picker ([pickerState]), then runs [onPicked] when it is one.
 */
class StationClickAction(
    private val stationIdState: Any,
    private val station: TenantStation,
    private val pickerState: Any,
    private val onPicked: Any,
    private val onClose: Any,
) : () -> Unit {
    override fun invoke() {
        UiActionCallback(station, stationIdState, pickerState, 6).invoke()
        @Suppress("UNCHECKED_CAST")
        (onPicked as? () -> Unit)?.invoke()
    }
}

/**
 * The section and branch-section choices of [street] (only where it has more than one), saved
 * as `waste.section` / `waste.branchSection` through [sectionState] and [branchState]; "Fertig"
 * runs [onBack].
 */
fun StreetListItems(
    viewModel: Any,
    street: WasteStreet,
    onBack: () -> Unit,
    sectionState: Any,
    branchState: Any,
    kind: Int,
): LazyListScope.() -> Unit = {
    item("street") { Text(street.name) }
    val sections = street.sections.orEmpty()
    if (sections.size > 1) {
        item("sections") { Text("Abschnitt") }
        items(sections, key = { "s" + it.id }) { section ->
            SectionChoice(section, sectionState) { wasteSectionSaver(it) }
        }
    }
    val branches = street.branchSections.orEmpty()
    if (branches.size > 1) {
        item("branches") { Text("Ast- und Strauchwerk") }
        items(branches, key = { "b" + it.id }) { section ->
            SectionChoice(section, branchState) { wasteBranchSectionSaver(it) }
        }
    }
    item("done") {
        TextButton(onClick = onBack) { Text("Fertig") }
    }
}

@Composable
private fun SectionChoice(section: WasteSection, state: Any, saver: (MutableIntState) -> (Int) -> Unit) {
    val intState = state as MutableIntState
    Row(
        Modifier.fillMaxWidth().clickable { saver(intState)(section.id) }.padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        RadioButton(selected = intState.intValue == section.id, onClick = { saver(intState)(section.id) })
        Text(section.label)
    }
}
