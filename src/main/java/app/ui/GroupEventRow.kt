/*
 * Renders one row of a group's event list from an EventInfo and from count maps kept in untyped
 * MutableStates that the caller owns and shares. The row looks up the helper and comment counts by
 * event id, so it recomposes whenever the caller replaces those maps. A tap hands the event to the
 * selection state through a SetStateAction. A top-level helper gives the past events as a reversed
 * view of the list it receives.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sync.EventInfo
import app.sync.TimeUtils
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The pattern uses German weekday and month abbreviations with a 24-hour clock. The locale is
 * fixed, so the text stays German whatever the device language is.
 */
private val eventDateFormat = DateTimeFormatter.ofPattern("EEE, d. MMM · HH:mm", Locale.GERMAN)

/** The past events in the order the list shows them ([kind] 1: oldest first, above the upcoming). */
fun DisplayList(kind: Int, events: List<EventInfo>): List<EventInfo> = events.asReversed()

/**
 * An event in a group's event list: date, title, place, the Helfer still needed and the number of
 * comments; a tap puts it into [selectedState] for its details.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun GroupEventRow(
    event: EventInfo,
    selectedState: MutableState<Any?>,
    joinState: MutableState<Any?>,
    helperCountsState: MutableState<Any?>,
    commentCountsState: MutableState<Any?>,
    dateState: MutableState<Any?>,
) {
    // If the map is missing, or the map has no entry for this event id, the count falls back to 0.
    val helpers = (helperCountsState.value as Map<String, Int>?)?.get(event.id) ?: 0
    val comments = (commentCountsState.value as Map<String, Int>?)?.get(event.id) ?: 0
    Box(Modifier.padding(horizontal = 16.dp, vertical = 6.dp)) {
        // The click handler is a SetStateAction built over this event, selectedState and 0, cast
        // to a plain callback.
        GarvelorCard(onClick = SetStateAction(event, selectedState, 0) as () -> Unit) {
            // The instant stays the same but is shown in TimeUtils.zone, so the clock time does
            // not depend on the zone that starts carried.
            Text(
                event.starts.withZoneSameInstant(TimeUtils.zone).format(eventDateFormat),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 13.sp,
            )
            Text(
                event.title,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                textDecoration = if (event.isCancelled) TextDecoration.LineThrough else null,
            )
            event.location?.let { Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 14.sp) }
            if (event.isCancelled) Text("Abgesagt", color = MaterialTheme.colorScheme.error, fontSize = 13.sp)
            // The helper line appears only when helpers are wanted; for example, 2 entered and
            // helpersNeeded 5 reads "Helfer: 2 von 5".
            if (event.helpersNeeded > 0) {
                Text("Helfer: $helpers von ${event.helpersNeeded}", fontSize = 13.sp)
            }
            // Comments show only when they are enabled and at least one exists: 1 gives the
            // singular, and 3 gives "3 Kommentare".
            if (event.commentsEnabled && comments > 0) {
                Text(if (comments == 1) "1 Kommentar" else "$comments Kommentare", fontSize = 13.sp)
            }
        }
    }
}
