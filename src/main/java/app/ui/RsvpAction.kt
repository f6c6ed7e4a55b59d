/*
 * Turns a tap on an event's RSVP controls into a status and a notify flag, chosen by kind, and
 * hands both to ComposableLambdaFactory.setRsvp together with scope, onDone and event.
 */
package app.ui

import groups.GroupIdentifier
import app.sync.EventInfo
import screens.ComposableLambdaFactory

class RsvpAction(
    val currentRsvp: String?,
    val active: Boolean,
    val scope: GroupIdentifier,
    val onDone: () -> Unit,
    val event: EventInfo,
    val kind: Int,
) : () -> Unit {
    /**
     * Takes active before currentRsvp and always sets kind to 0.
     */
    constructor(
        active: Boolean,
        currentRsvp: String?,
        scope: GroupIdentifier,
        onDone: () -> Unit,
        event: EventInfo,
    ) : this(currentRsvp, active, scope, onDone, event, 0)

    override fun invoke() {
        when (kind) {
            0 -> {
                val status: String
                val notify: Boolean
                if (active) {
                    // When already active, any existing answer is kept, even "declined", and no
                    // notification is sent; with no answer it sets "going".
                    status = currentRsvp ?: "going"
                    notify = false
                } else {
                    // A missing or declined answer becomes "going".
                    status = if (currentRsvp == null || currentRsvp == "declined") "going" else currentRsvp
                    notify = true
                }
                ComposableLambdaFactory.setRsvp(scope, onDone, event, status, notify)
            }
            1 -> {
                // Toggles "going": choosing it again clears the answer.
                val status = if (currentRsvp == "going") null else "going"
                // Notifies only when active and the answer becomes "going"; for example, active
                // with "maybe" gives status "going" and notify true, while clearing the answer
                // never notifies.
                val notify = active && currentRsvp != "going"
                ComposableLambdaFactory.setRsvp(scope, onDone, event, status, notify)
            }
            else -> {
                // Toggles "maybe": choosing it again clears the answer.
                val status = if (currentRsvp == "maybe") null else "maybe"
                val notify = active && currentRsvp != "maybe"
                ComposableLambdaFactory.setRsvp(scope, onDone, event, status, notify)
            }
        }
    }
}
