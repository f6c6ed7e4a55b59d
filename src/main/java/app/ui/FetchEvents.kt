package app.ui

import androidx.compose.runtime.MutableState
import app.sync.EventInfo
import de.torrofen.garvelor.data.CommunityApi

/**
 * Loads the comment counts of the group's upcoming events that take comments into
 * [commentCountsState], then marks the event list as loaded. A failed fetch keeps the counts.
 */
suspend fun fetchEvents(
    eventsState: MutableState<List<EventInfo>?>,
    commentCountsState: MutableState<Map<String, Int>>,
    loadedState: MutableState<Boolean>,
) {
    val ids = eventsState.value.orEmpty().filter { it.commentsEnabled }.map { it.id }
    if (ids.isNotEmpty()) {
        commentCountsState.value = runCatching { CommunityApi.fetchCommentsByEvent(ids) }
            .getOrDefault(commentCountsState.value)
    }
    loadedState.value = true
}
