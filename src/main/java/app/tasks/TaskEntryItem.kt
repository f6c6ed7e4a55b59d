package app.tasks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.TaskEntry
import app.ui.AppColors
import app.ui.runWithComposer

/**
 * A row of an entry list: the title opens the entry ([onOpen]), [total] is its count, [own] the
 * user's share when there is one; the two buttons run [onFirst] and [onSecond] while [enabled].
 */
@Composable
fun TaskEntryItem(
    entry: TaskEntry,
    own: Int?,
    onOpen: () -> Unit,
    total: Int,
    onFirst: () -> Unit,
    enabled: Boolean,
    onSecond: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onOpen).padding(horizontal = 16.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = entry.title, modifier = Modifier.weight(1f), color = AppColors.title(), fontSize = 15.sp)
        Text(text = if (own != null) "$own / $total" else total.toString(), color = AppColors.secondaryText(), fontSize = 12.sp)
        TextButton(onClick = onFirst, enabled = enabled) { Text("−") }
        TextButton(onClick = onSecond, enabled = enabled) { Text("+") }
    }
}

/** TaskEntryItem with the composer of a decompiled caller. */
@JvmName("TaskEntryItemWithComposer")
fun TaskEntryItem(
    entry: TaskEntry,
    own: Int?,
    onOpen: () -> Unit,
    total: Int,
    onFirst: () -> Unit,
    enabled: Boolean,
    onSecond: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    runWithComposer(composer) { TaskEntryItem(entry, own, onOpen, total, onFirst, enabled, onSecond) }
}
