/*
 * Compose building blocks for event lists and member pickers, all drawn from the parameters passed
 * in and holding no state of their own. renderEvent is the full list entry. It puts
 * renderEventContent's clickable row first, with the group name as badge and no trailing content,
 * then an optional description and the action buttons. handleAction stands in for an empty or
 * failed list. selectMembers frames a caller-supplied member list under a heading. Every user
 * action goes back to the caller through the lambdas passed in, so each call needs the current
 * selection and counts.
 */
package handlers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sync.EventInfo
import app.sync.TimeUtils
import app.ui.AppColors
import app.ui.Caption

/** The event and member composables that R8 merged into `handlers.ActionHandler`. */
object ActionHandler {
    /** A notice in place of a list (nothing found, an error). */
    @JvmStatic
    @Composable
    fun handleAction(message: String) {
        // A centered caption with 16 dp above and below, so the notice sits roughly where the
        // first rows would be.
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Caption(message)
        }
    }

    /**
     * The row of an event: date box, title, time and place, the [badge] (e.g. the group) and the
     * [trailing] content; a cancelled event is marked. A tap opens it.
     */
    @JvmStatic
    @Composable
    fun renderEventContent(
        event: EventInfo,
        helperCount: Int?,
        canExport: Boolean,
        onClick: () -> Unit,
        badge: @Composable () -> Unit,
        trailing: (@Composable () -> Unit)? = null,
    ) {
        // clickable comes before padding, so the 8 dp vertical padding is inside the tap area.
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The clip comes before the background so the tint follows the rounded 8 dp corners;
            // the box is 44 dp wide whatever the date.
            Column(
                modifier = Modifier.width(44.dp).clip(RoundedCornerShape(8.dp))
                    .background(AppColors.primary().copy(alpha = 0.14f)).padding(vertical = 4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Day number above the short month name, both formatted from the event's start.
                Text(text = event.starts.format(TimeUtils.formatter("d")), color = AppColors.primary(), fontSize = 17.sp, fontWeight = FontWeight.Bold)
                Text(text = event.starts.format(TimeUtils.formatter("MMM")), color = AppColors.primary(), fontSize = 11.sp)
            }
            // weight(1f) gives this column all the width left after the date box, export icon and
            // trailing content, so a long title is cut to two lines with an ellipsis instead of
            // pushing the icons off the row.
            Column(modifier = Modifier.weight(1f)) {
                // A cancelled event keeps its title but gets the "Abgesagt: " prefix and the error
                // colour.
                Text(
                    text = if (event.isCancelled) "Abgesagt: ${event.title}" else event.title,
                    color = if (event.isCancelled) AppColors.error() else AppColors.title(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                val time = event.starts.format(TimeUtils.formatter("EEE, HH:mm"))
                // listOfNotNull drops a null location, so an event without a place shows only the
                // time and no stray " · " separator.
                Text(text = listOfNotNull(time, event.location).joinToString(" · "), color = AppColors.secondaryText(), fontSize = 13.sp)
                badge()
                // The helper line appears only when helpersNeeded is above zero; a null
                // helperCount shows as 0, e.g. null with 5 needed gives "Helfer 0/5".
                if (event.helpersNeeded > 0) {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        Icon(Icons.Filled.Groups, contentDescription = null, tint = AppColors.secondaryText())
                        Text(text = "Helfer ${helperCount ?: 0}/${event.helpersNeeded}", color = AppColors.secondaryText(), fontSize = 12.sp)
                    }
                }
            }
            // The calendar icon only marks that export is possible; it has no click handler, so a
            // tap on it opens the event through the row.
            if (canExport) {
                Icon(Icons.Filled.Event, contentDescription = "Im Kalender", tint = AppColors.secondaryText())
            }
            // With the default null, nothing is added after the icon.
            trailing?.invoke()
        }
    }

    /**
     * An event with the group as badge and, below, "Mithelfen" where helpers are wanted and
     * "In den Kalender" where [canExport]; [descriptionLines] lines of the description are shown.
     */
    @JvmStatic
    @Composable
    fun renderEvent(
        event: EventInfo,
        helperCount: Int?,
        onClick: () -> Unit,
        descriptionLines: Int,
        onHelp: () -> Unit,
        canExport: Boolean,
        onExport: () -> Unit,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The group name is the badge here; no trailing content is passed.
            renderEventContent(event, helperCount, canExport, onClick, { Caption(event.community) })
            // The check keeps maxLines at 1 or more, as Text requires, and hides the block when
            // the caller asks for 0 lines or the description is blank.
            if (descriptionLines > 0 && event.description.isNotBlank()) {
                Text(
                    text = event.description,
                    color = AppColors.title(),
                    fontSize = 14.sp,
                    maxLines = descriptionLines,
                    overflow = TextOverflow.Ellipsis
                )
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Unlike the helper count above, the "Mithelfen" button is hidden for a cancelled
                // event. When neither button applies, the row stays empty.
                if (event.helpersNeeded > 0 && !event.isCancelled) {
                    TextButton(onClick = onHelp) { Text("Mithelfen") }
                }
                if (canExport) {
                    TextButton(onClick = onExport) { Text("In den Kalender") }
                }
            }
        }
    }

    /**
     * A member picker section: the [heading] with "Auswahl aufheben" while [editable] and some are
     * [selected] (each id is handed to [onToggle]), then the member rows of [content].
     */
    @JvmStatic
    @Composable
    fun selectMembers(heading: String, editable: Boolean, onToggle: (String) -> Unit, selected: Set<String>, content: @Composable () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = heading, modifier = Modifier.weight(1f), color = AppColors.title(), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                // The button shows only while editing and while at least one member is selected.
                if (editable && selected.isNotEmpty()) {
                    // The ids are copied to a list first, so the loop does not iterate the very
                    // set that onToggle may change; toggling every selected id clears the
                    // selection.
                    TextButton(onClick = { selected.toList().forEach(onToggle) }) { Text("Auswahl aufheben") }
                }
            }
            // The member rows come below the heading, exactly as the caller composes them.
            content()
        }
    }
}
