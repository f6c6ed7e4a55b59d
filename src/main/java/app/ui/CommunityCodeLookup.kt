package app.ui

import kotlin.coroutines.Continuation

import androidx.compose.runtime.MutableState
import app.state.CommunityDetail
import de.torrofen.garvelor.data.CommunityApi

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
        CommunityApi.fetchCommunityByInviteCode(inviteCode = c)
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

/** The job of the invite code dialog's button (launched by ScreenActionFunction). */
class CommunityCodeLookup(
    private val code: MutableState<String>,
    private val onOpen: (CommunityDetail) -> Unit,
    private val busy: MutableState<Boolean>,
    private val notice: MutableState<String?>,
    completion: Continuation<*>?,
) : Action0 {
    override suspend fun run() = lookupCommunityCode(code, busy, onOpen, notice)
}
