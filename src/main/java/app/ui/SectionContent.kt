/*
 * A composable holder whose untyped primary and secondary values are cast according to variant,
 * with value passed either to CalendarContent or to ActionButton.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.ActionButton
import groups.GroupIdentifier
import app.sync.EventInfo

// Holds two different pieces of content; variant selects which one is shown.
class SectionContent(
    val value: Int,
    val variant: Int,
    val primary: Any?,
    val secondary: Any?,
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> Section("Kalender") {
                // Variant 0 requires a GroupIdentifier and a v.u_2; other types throw
                // ClassCastException during composition.
                CalendarContent(primary as GroupIdentifier, secondary as v.u_2, value)
            }
            else -> {
                // Any other variant needs an EventInfo; the button appears only if the event is
                // editable and secondary is a non-null handler.
                val event = primary as EventInfo
                @Suppress("UNCHECKED_CAST")
                val onClick = secondary as (() -> Unit)?
                if (event.canEdit && onClick != null) {
                    Row(
                        modifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f),
                        horizontalArrangement = u.l_2.b,
                        verticalAlignment = Z.b_2.s,
                    ) {
                        ActionButton(value, accentColor(), onClick = onClick)
                    }
                }
            }
        }
    }
}
