package app.ui

import android.content.Context
import app.sync.EventInfo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import de.torrofen.garvelor.data.Participation
import groups.GroupIdentifier

/** Body of the appointment bottom sheet: a title bar with an optional
 *  "Bearbeiten" action and a "Fertig" action, followed by the list of
 *  appointment details. The edit action is only offered when editing is
 *  allowed and the appointment has a [EventInfo.communityId]. */
class AppointmentSheet(
    private val canEdit: Boolean,
    private val appt: EventInfo,
    private val onDone: () -> Unit,
    private val hasReminder: Boolean,
    private val reminderMinutes: Int?,
    private val onReminderToggle: () -> Unit,
    private val picker: GroupIdentifier,
    private val ctx: Context,
    private val showEditor: MutableState<Boolean>,
    private val participations: MutableState<List<Participation>?>,
) {
    @Composable
    operator fun invoke(scroll: ColumnScope) {
        // Edit is offered only when editing is allowed and the appointment has a community id. The
        // keyless remember keeps one lambda for this call site, so recomposition does not hand the
        // row a new action.
        SheetHeader(
            "Termin",
            if (canEdit && appt.communityId != null) Pair("Bearbeiten", remember { { showEditor.value = true } }) else null,
            Pair("Fertig", onDone),
        )

        // The content lambda is rebuilt only when one of the listed inputs changes. The
        // participations are passed as a state holder and are not a key.
        LazyColumn(
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(SectionSpacing),
            content = remember(hasReminder, appt, reminderMinutes, onReminderToggle, picker, ctx, canEdit) {
                ParticipationListContent(
                    appt,
                    canEdit,
                    hasReminder,
                    picker,
                    ctx,
                    reminderMinutes,
                    onReminderToggle,
                    participations,
                )
            },
        )
    }
}
