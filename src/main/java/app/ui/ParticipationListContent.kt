/*
 * Builds the rows of a lazy column for an event screen: a header, a comment header for logged-in
 * users when comments are enabled, and then, if participants are shown, sections for helpers,
 * going and maybe. Each section is filtered from the same participation list. A null list counts
 * as still loading, and that flag is passed to the empty-state rows.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.sync.EventInfo
import de.torrofen.garvelor.data.Participation
import kotlinx.coroutines.CoroutineScope

class ParticipationListContent(
    private val screen: EventInfo,
    private val showParticipants: Boolean,
    private val showHeader: Boolean,
    private val onAction: CoroutineScope,
    private val context: Context,
    private val selectedIndex: Int?,
    private val onClick: () -> Unit,
    private val participationsState: MutableState<List<Participation>?>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            ScreenHeader(showHeader = showHeader, onAction = onAction, context = context, screen = screen, selectedIndex = selectedIndex, onClick = onClick)
        }
        if (screen.commentsEnabled && SessionStore.isLoggedIn()) {
            lazyColumn.item {
                CommentListHeader(showParticipants = showParticipants, index = 0, screen = screen)
            }
        }
        if (showParticipants) {
            val participations = participationsState.value.orEmpty()
            // Null means not yet loaded, while an empty list means loaded with nobody, so the
            // loading flag is passed on separately.
            val loading = participationsState.value == null
            // Helpers are anyone flagged helping unless they declined, so a helper can also appear
            // under going or maybe.
            val helpers = participations.filter { participation ->
                participation.helping && participation.status != "declined"
            }
            val yesParticipants = participations.filter { participation ->
                participation.status == "going"
            }
            val maybeParticipants = participations.filter { participation ->
                participation.status == "maybe"
            }
            // The helper section, with its header and its empty row, appears only when the event
            // asks for at least one helper.
            if (screen.helpersNeeded > 0) {
                lazyColumn.item {
                    CommunityContent(
                        ArrayList(helpers), 8,
                        screen,
                    ).invoke(this, currentComposer, 0)
                }
                if (helpers.isEmpty()) {
                    lazyColumn.item {
                        EmptyStateContent(loading, 1)(this)
                    }
                }
                lazyColumn.items(helpers.size) { index ->
                    ParticipationItems(0, ArrayList(helpers)).invoke(this, index, currentComposer, 0)
                }
            }
            lazyColumn.item {
                ParticipantsHeader(
                    going = yesParticipants,
                    maybe = maybeParticipants,
                )
            }
            // The empty row shows only when both going and maybe are empty; a lone maybe entry
            // suppresses it.
            if (yesParticipants.isEmpty() && maybeParticipants.isEmpty()) {
                lazyColumn.item {
                    EmptyStateContent(loading, 2)(this)
                }
            }
            // Going entries come before maybe entries, and each index points into that group's own
            // copied list.
            lazyColumn.items(yesParticipants.size) { index ->
                ParticipationItems(1, ArrayList(yesParticipants)).invoke(this, index, currentComposer, 0)
            }
            lazyColumn.items(maybeParticipants.size) { index ->
                ParticipationItems(2, ArrayList(maybeParticipants)).invoke(this, index, currentComposer, 0)
            }
        }
    }
}
