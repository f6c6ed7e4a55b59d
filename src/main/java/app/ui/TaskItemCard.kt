/*
 * Renders one schedule entry from a Train. The first row shows the scheduled time, a cancellation
 * or delay marker, an optional "Nächster" label, a line badge and the platform. Below it come the
 * destination with up to three via stops and the first note. A cancelled entry strikes through the
 * time and hides both the next label and the note. Colors come from TrainRowColors, imported under
 * the name ThemeColors.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sync.TimeUtils
import app.sync.Train
import app.ui.TrainRowColors as ThemeColors

class TaskItemCard(
    private val dimmed: Boolean,
    private val taskItem: Train,
    private val showNext: Boolean,
) {

    @Composable
    fun Content() {
        val base     = if (dimmed) Modifier.padding(0.dp) else Modifier
        // Only the time text uses this alpha, so a dimmed entry shows its time at half opacity
        // while the other texts keep their colors.
        val baseColor = if (dimmed) 0.5f else 1f

        Column(modifier = Modifier.fillMaxWidth().then(base)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text       = taskItem.scheduled.format(TimeUtils.timeOnlyFormat),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    color      = ThemeColors.onSurfaceColor().copy(alpha = baseColor),
                    textDecoration = if (taskItem.cancelled) TextDecoration.LineThrough else null,
                )
                // Cancellation wins over delay: a cancelled entry with a delay of 5 shows only
                // "fällt aus", while an uncancelled one shows "+5". A zero or negative delay shows
                // nothing.
                when {
                    taskItem.cancelled -> Text("fällt aus", fontSize = 12.sp, fontWeight = FontWeight.Bold, color = ThemeColors.successColor())
                    taskItem.delay > 0 -> Text("+${taskItem.delay}", fontWeight = FontWeight.Bold, color = ThemeColors.successColor())
                }
                // The weighted spacer pushes the label, the line badge and the platform to the end
                // of the row.
                Spacer(Modifier.weight(1f))
                // The label appears only when the caller passes showNext and the entry is not
                // cancelled.
                if (showNext && !taskItem.cancelled) {
                    SmallLabel("Nächster", color = ThemeColors.surfaceColor())
                }
                Text(
                    text = taskItem.line,
                    modifier = Modifier.background(ThemeColors.lineBackground, CircleShape).padding(horizontal = 8.dp, vertical = 3.dp),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color.White,
                )
                val end = taskItem.platform
                // The platform is highlighted only when a scheduled platform exists and differs
                // from it. For example, scheduled 3 and actual 4 shows "Gl. 4" in the success
                // color. With no scheduled platform, it uses the normal color.
                if (end != null) {
                    Text(
                        text       = "Gl. $end",
                        fontSize = 12.sp,
                        color      = if (taskItem.scheduledPlatform != null && end != taskItem.scheduledPlatform)
                                         ThemeColors.successColor() else ThemeColors.onSurfaceHighColor(),
                    )
                }
            }
            // Only the first three stops are shown. With five stops A to E and destination X, the
            // text reads "nach X · über A, B, C".
            val viaStops = taskItem.via.take(3)
            val viaText  = if (viaStops.isEmpty()) "nach ${taskItem.destination}"
                           else "nach ${taskItem.destination} · über ${viaStops.joinToString(", ")}"

            Text(
                text = viaText,
                fontSize = 15.sp,
                color = ThemeColors.onSurfaceHighColor(),
                modifier = Modifier.padding(top = 6.dp),
            )

            if (!taskItem.cancelled) {
                // Only the first note is shown, and nothing appears when the notes are empty.
                taskItem.notes.firstOrNull()?.let { note ->
                    Text(
                        text       = note,
                        fontSize   = 12.sp,
                        color = ThemeColors.successColor(),
                        modifier = Modifier.padding(top = 4.dp),
                    )
                }
            }
        }
    }
}
