/*
 * Renders the body of a community project card as a Compose column: a header row with an icon
 * badge, the title and the status text, then an optional description, a progress bar and a label
 * for the user's open tasks. Every value comes from the constructor and the class keeps no state
 * of its own, so Content only reads these values during composition. For the progress bar, only
 * the size of tasks is used, as the denominator for doneCount.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.torrofen.garvelor.data.CommunityProject
import app.serialization.Widgets.IconBadge
import app.theme.ThemeColors

class CommunityProjectCard(
    private val project: CommunityProject,
    private val tasks: ArrayList<Any?>,
    private val doneCount: Int,
    private val myOpenTasks: Int,
    private val projectStatus: String,
) {

    /** Inhalt der GarvelorCard eines Projekts: Kopfzeile, Beschreibung, Fortschritt und offene Aufgaben. */
    @Composable
    fun Content() {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
                IconBadge(v4.l_2.q(), ThemeColors.iconColor())
                // weight(1f) lets the title column take the width the badge and the trailing icon
                // leave over, which pushes the icon to the right edge.
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(text = project.title, fontSize = 17.sp, fontWeight = FontWeight.Bold, color = ThemeColors.onSurfaceColor())
                    Text(text = projectStatus, fontSize = 12.sp, color = ThemeColors.onSurfaceHighColor())
                }
                Icon(v4.l_2.w(), contentDescription = null, tint = ThemeColors.onSurfaceLowColor())
            }
            // A null or blank description leaves out the text entirely. The `?: ""` below only
            // satisfies the nullable type after this check.
            if (project.rawDescription?.isNotBlank() == true) {
                Text(text = project.rawDescription ?: "", fontSize = 15.sp, color = ThemeColors.onSurfaceHighColor(), maxLines = 2, overflow = TextOverflow.Ellipsis)
            }

            // With no tasks the bar is left out, which also keeps the division below from dividing
            // by zero.
            if (tasks.isNotEmpty()) {
                // For example, 3 done out of 4 tasks gives 0.75, so the filled bar spans three
                // quarters of the track.
                val progress = doneCount.toFloat() / tasks.size
                // The track is a 6 dp full-width strip in the progress color at 15% alpha, and the
                // CircleShape clip rounds its ends.
                Box(
                    modifier = Modifier.fillMaxWidth().height(6.dp).clip(CircleShape)
                        .background(ThemeColors.progressColor().copy(alpha = 0.15f), RectangleShape),
                ) {
                    // A zero fraction would draw nothing, so the fill box is only composed once
                    // progress is above zero.
                    if (progress > 0f) {
                        Box(
                            modifier = Modifier.fillMaxWidth(progress).fillMaxHeight().clip(CircleShape)
                                .background(ThemeColors.progressColor(), RectangleShape),
                        )
                    }
                }
            }

            // Chooses singular or plural: 1 gives "1 Aufgabe für dich" and 3 gives "3 Aufgaben für
            // dich". Zero or negative counts show no label.
            if (myOpenTasks > 0) {
                SmallLabel(
                    text = if (myOpenTasks == 1) "1 Aufgabe für dich" else "$myOpenTasks Aufgaben für dich",
                    color = ThemeColors.surfaceColor(),
                )
            }
        }
    }
}
