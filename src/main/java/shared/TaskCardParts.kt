/*
 * Builds parts of the task card: an icon picked by status, a tappable comment count and a coloured
 * text button. Colours and click handlers come from the caller, and none of these parts holds
 * state.
 */
package shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material.icons.filled.Timelapse
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sync.TaskStatus

// The parts of the task card (CommunityTaskCard).

/** The icon of a task's status: an empty ring, a half-done ring, a check. */
fun statusIcon(status: TaskStatus): ImageVector = when (status) {
    // This when has no else branch, so it compiles only while these three cases cover every
    // TaskStatus.
    TaskStatus.Open -> Icons.Filled.RadioButtonUnchecked
    TaskStatus.InProgress -> Icons.Filled.Timelapse
    TaskStatus.Done -> Icons.Filled.CheckCircle
}

/** The comment count of a card; a tap opens the comments. */
@Composable
fun CountButton(count: Int, color: Color, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // clip comes before clickable so the ripple stays inside the rounded shape; padding comes
    // after, so the padded area also takes taps.
    Row(
        modifier.clip(RoundedCornerShape(16.dp)).clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Outlined.ChatBubbleOutline, contentDescription = "Kommentare", modifier = Modifier.size(18.dp), tint = color)
        // The count is shown exactly as given, with no cap, so zero shows as 0.
        Text(count.toString(), color = color, fontSize = 14.sp)
    }
}

/** A text button in [color] with an optional leading icon; [compact] takes less padding. */
@Composable
fun TextButton(label: String, color: Color, icon: ImageVector? = null, compact: Boolean = false, onClick: () -> Unit) {
    // Called by its full name, since an unqualified TextButton would resolve to this file's own
    // function.
    androidx.compose.material3.TextButton(
        onClick = onClick,
        contentPadding = if (compact) PaddingValues(horizontal = 8.dp, vertical = 2.dp) else ButtonDefaults.TextButtonContentPadding,
    ) {
        if (icon != null) {
            // The end padding sits inside the 18 dp size, which leaves 14 by 18 dp for the glyph.
            Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp).padding(end = 4.dp), tint = color)
        }
        // Compact buttons use 14 sp text with 8 by 2 dp padding, others 15 sp with the material
        // default padding.
        Text(label, color = color, fontSize = if (compact) 14.sp else 15.sp)
    }
}
