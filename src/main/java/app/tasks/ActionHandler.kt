/*
 * Draws one task section: a subtitle, a caption when the list is empty, one row per task and an
 * add button at the end. Each row takes its colour from the task status, its comment count from
 * the list state's map keyed by task id, and its pencil from the permission check. Both the whole
 * column and the button call onAdd.
 */
package app.tasks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Comment
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sync.TaskStatus
import app.ui.AppColors
import app.ui.Caption
import app.ui.Subtitle
import app.ui.TaskListState
import app.ui.TaskPermissions
import de.torrofen.garvelor.data.CommunityTask

/** The task composables that R8 merged into `app.tasks.ActionHandler`. */
object ActionHandler {
    /**
     * A titled list of tasks: status, title, comment count (from [state]) and a pencil on the
     * tasks [permissions] lets the user edit; a tap, or the button below, opens the project.
     */
    @JvmStatic
    @Composable
    fun Handle(title: String, state: TaskListState, tasks: ArrayList<CommunityTask>, permissions: TaskPermissions, onAdd: () -> Unit) {
        // The map is read once at the top, so every row in this pass sees the same counts.
        val counts = state.counts.value
        Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onAdd), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Subtitle(title)
            // An empty list still shows the add button below the caption.
            if (tasks.isEmpty()) {
                Caption("Keine Aufgaben")
            }
            tasks.forEach { task ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Done tasks get the muted text colour; Open and InProgress tasks get the
                    // primary one.
                    val color = if (task.status == TaskStatus.Done) AppColors.secondaryText() else AppColors.primary()
                    Text(text = task.status.label, color = color, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                    Text(text = task.title, modifier = Modifier.weight(1f), color = AppColors.title(), fontSize = 15.sp)
                    // A task absent from the map counts as 0. If the map holds 3 for a single task
                    // id, only that task shows the icon and 3, and the others show nothing.
                    val comments = counts[task.id] ?: 0
                    if (comments > 0) {
                        Icon(Icons.AutoMirrored.Filled.Comment, contentDescription = null, tint = AppColors.secondaryText(), modifier = Modifier.size(14.dp))
                        Text(text = comments.toString(), color = AppColors.secondaryText(), fontSize = 12.sp)
                    }
                    // The pencil only marks the task and has no click of its own, so a tap on it
                    // reaches the column's onAdd.
                    if (permissions.matchesTask(task)) {
                        Icon(Icons.Filled.Edit, contentDescription = "Bearbeitbar", tint = AppColors.secondaryText(), modifier = Modifier.size(14.dp))
                    }
                }
            }
            // The button takes its own tap, so one tap here runs onAdd once, not again through the
            // column's click.
            TextButton(onClick = onAdd) {
                Icon(Icons.Filled.Add, contentDescription = null)
                Text("Aufgabe hinzufügen", modifier = Modifier.padding(start = 4.dp))
            }
        }
    }
}
