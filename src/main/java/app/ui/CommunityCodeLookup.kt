package app.ui

import androidx.compose.runtime.MutableState
import app.state.CommunityDetail
import de.torrofen.garvelor.data.CommunityRepository

/** Look up a typed Einladungscode and, if it matches a group, open it. */
internal suspend fun lookupCommunityCode(
    code: MutableState<String>,
    busy: MutableState<Boolean>,
    onOpen: (CommunityDetail) -> Unit,
    notice: MutableState<String?>,
) {
    val c = code.value
    // Any Throwable, including a network error, is treated the same as an unknown code.
    val match = try {
        CommunityRepository.fetchCommunityByInviteCode(code = c)
    } catch (e: Throwable) {
        null
    }
    // busy is reset only on a match; on a miss only the notice changes.
    if (match != null) {
        code.value = ""
        busy.value = false
        onOpen(CommunityDetail(match.id, false))
    } else {
        notice.value = "Zu diesem Code gibt es keine Gruppe."
    }
}
