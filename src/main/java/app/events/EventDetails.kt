/*
 * Shows one event as a column: its title in the title style, its start time formatted below it,
 * and a row of two text buttons that call the caller's callbacks. The layout is a composable
 * lambda run at once with the composer the caller passes in.
 */
package app.events

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.sync.EventInfo
import java.time.format.DateTimeFormatter

/**
 * Built once and shared by every call; the pattern gives two-digit day and month, a four-digit
 * year and a 24-hour time.
 */
private val startFormat = DateTimeFormatter.ofPattern("dd.MM.yyyy, HH:mm")

/**
 * An event's title and start, with its two actions (GroupScreenLambda kind 5): [onFirst] opens the
 * editor, [onSecond] the delete confirmation.
 */
@Suppress("UNCHECKED_CAST")
fun EventDetails(event: EventInfo, onFirst: () -> Unit, onSecond: () -> Unit, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(event.title, style = MaterialTheme.typography.titleMedium)
            Text(event.starts.format(startFormat))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = onFirst) { Text("Bearbeiten") }
                TextButton(onClick = onSecond) { Text("Löschen") }
            }
        }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
