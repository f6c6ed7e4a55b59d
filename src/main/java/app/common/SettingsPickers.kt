package app.common

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.sp
import app.serialization.Widgets
import app.ui.DirectionSelector
import app.ui.secondaryTextColor
import de.torrofen.garvelor.data.WasteSection

/** A settings row that opens a picker: icon, [title], the chosen [value] and a chevron. */
@Composable
fun SelectionTile(icon: ImageVector, tint: Color, title: String, value: String, onClick: () -> Unit) {
    Widgets.SettingsRow(icon, tint, title, value, onClick)
}

/** [title] over a row of chips, one per section; a tap keeps the id of the section. */
@Composable
fun OptionPicker(title: String, sections: List<WasteSection>, selectedId: Int, onSelect: (Int) -> Unit) {
    Column {
        Text(title, color = secondaryTextColor(), fontSize = 13.sp)
        DirectionSelector(sections, sections.firstOrNull { it.id == selectedId }, { it?.label ?: "" }, { it?.let { section -> onSelect(section.id) } })
    }
}
