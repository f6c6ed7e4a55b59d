package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sync.EventInfo
import app.sync.TimeUtils
import de.torrofen.garvelor.data.CommunityApi
import de.torrofen.garvelor.data.Participation
import kotlinx.coroutines.CoroutineScope

// The items of the event details list (ParticipationListContent, shown by AppointmentSheet and EventSheet).

/** The participants of [event] for its details list: null while loading, reloaded after an own answer (SessionCounter). */
@Composable
fun rememberParticipants(event: EventInfo): MutableState<List<Participation>?> {
    val participations = remember(event.id) { mutableStateOf<List<Participation>?>(null) }
    LaunchedEffect(event.id, SessionCounter.counter.intValue) {
        participations.value = runCatching { CommunityApi.fetchEventParticipants(event.id) }.getOrDefault(emptyList())
    }
    return participations
}

/**
 * The head of the event details: picture, title, time, place, group, text, the own answer and
 * sharing (launched on [onAction]). [showHeader], [selectedIndex] and [onClick] are what
 * ParticipationListContent hands on (AppointmentSheet's reminder flag, minutes and toggle, the
 * calendar's comment count and close action); no file shows a use of them, so they stay unused.
 */
@Composable
fun ScreenHeader(
    showHeader: Boolean,
    onAction: CoroutineScope,
    context: Context,
    screen: EventInfo,
    selectedIndex: Int?,
    onClick: () -> Unit,
    text: String = screen.description,
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        screen.imageUrl?.let { AsyncImage(it, 180f) }
        Text(screen.title, color = primaryTextColor(), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        if (screen.isCancelled) Text("Fällt aus", color = dangerColor(), fontWeight = FontWeight.SemiBold)
        val starts = screen.starts.withZoneSameInstant(TimeUtils.zone)
        val ends = screen.ends?.withZoneSameInstant(TimeUtils.zone)
        val time = starts.format(TimeUtils.longDateFormatter) + ", " + starts.format(TimeUtils.timeFormatter) +
            (ends?.let { "\u2013" + it.format(TimeUtils.timeFormatter) } ?: "") + " Uhr"
        ParticipationCallback(Icons.Filled.Schedule, time, secondaryTextColor(currentComposer), 0).invoke(currentComposer, 0)
        screen.location?.takeIf { it.isNotBlank() }?.let { ParticipationCallback(Icons.Filled.Place, it, secondaryTextColor(currentComposer), 0).invoke(currentComposer, 0) }
        ParticipationCallback(Icons.Filled.Groups, screen.community, secondaryTextColor(currentComposer), 0).invoke(currentComposer, 0)
        if (text.isNotBlank()) Text(text, color = primaryTextColor(), fontSize = 15.sp)
        // The own answer (RsvpAction: 1 going, 2 maybe, 0 helping; ActionRunner 4 declines); a
        // second tap withdraws it. The lists reload through SessionCounter.
        val own = ParticipationRepository.participations[screen.id]
        if (SessionStore.isLoggedIn() && !screen.isCancelled) Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ChoiceChip("Zusagen", own?.status == "going", onClick = RsvpAction(own?.status, own?.helping == true, onAction, {}, screen, 1))
            ChoiceChip("Vielleicht", own?.status == "maybe", onClick = RsvpAction(own?.status, own?.helping == true, onAction, {}, screen, 2))
            ChoiceChip("Absagen", own?.status == "declined", onClick = app.state.ActionRunner(own?.status, onAction, {}, screen, 4))
            if (screen.helpersNeeded > 0) {
                ChoiceChip("Helfer", own?.helping == true, onClick = RsvpAction(own?.helping == true, own?.status, onAction, {}, screen))
            }
        }
        Row(horizontalArrangement = Arrangement.End, modifier = Modifier.fillMaxWidth()) {
            shared.TextButton("Teilen", highlightColor(), icon = Icons.Filled.Share) {
                LaunchSyncAction(onAction, context, screen, 0).invoke()
            }
        }
    }
}

/** The comments of the event under a section header (shown when comments are on): write, delete own. */
@Composable
fun CommentListHeader(showParticipants: Boolean, index: Int, screen: EventInfo) {
    Column(
        Modifier.padding(top = if (showParticipants) 8.dp else 0.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        SectionLabel("Kommentare")
        app.widgets.CommentList(EventId(screen.id), true)
    }
}

/** The header of the going/maybe lists ("Zusagen 3 · Vielleicht 2"): CommunityContent branch 9. */
@Composable
fun LazyItemScope.ParticipantsHeader(going: List<Participation>, maybe: List<Participation>) {
    CommunityContent(ArrayList(going), 9, ArrayList(maybe)).invoke(this, currentComposer, 0)
}
