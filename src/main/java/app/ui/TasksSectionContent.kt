/*
 * Renders one lazy-list item for the tasks section, with the layout chosen by kind. Kind 0 reads
 * the tasks as AssignedTask entries and shows one summary chip. Any other kind reads them as
 * strings and lays out one equally weighted action row per label. Clicks go through remembered
 * action wrappers that carry onAction.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.ActionRow
import app.components.ColoredChip
import app.util.AppUtilKt
import de.torrofen.garvelor.data.AssignedTask

class TasksSectionContent(
    val tasks: ArrayList<*>,
    val onAction: (Any?) -> Unit,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val depth = p3 as Int
        composeWith(composer) { when (kind) {
            0 -> {
                // Counts distinct community ids: three tasks in communities a, a and b give 2
                // groups.
                val groupCount = tasks.map { (it as AssignedTask).task.communityId }.distinct().size
                val icon = AppUtilKt.getTasksIcon()
                val color = ThemeColors.onSurfaceColor(composer)
                // An empty list shows the no-tasks text; otherwise, for example, 3 tasks in one
                // community read "3 offen · 1 Gruppe".
                val text = if (tasks.isEmpty()) "Keine offenen Aufgaben" else {
                    val groupText = if (groupCount == 1) "1 Gruppe" else "$groupCount Gruppen"
                    "${tasks.size} offen · $groupText"
                }
                val onClick = remember(onAction) { ClickAction(1, onAction) }
                ColoredChip(icon, color, "Aufgaben", text, onClick, composer, 384)
            }
            else -> {
                Row(horizontalArrangement = Arrangement.spacedBy(CardSpacing)) {
                    for (item in tasks) {
                        val label = item as String
                        val modifier = Modifier.weight(1f)
                        val width = 150.dp
                        // Keyed on onAction and label, so each row's wrapper is rebuilt only when
                        // one of them changes.
                        val onClick = remember(onAction, label) { IntentAction(5, label, onAction) }
                        ActionRow(label, modifier, width, false, onClick, composer, 384, 8)
                    }
                }
            }
        } }
        return Unit
    }
}
