package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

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
    // Cancellation is passed on; any other Throwable, such as a network error, is reported as a failed lookup.
    val match = try {
        CommunityApi.fetchCommunityByInviteCode(inviteCode = c)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        notice.value = "Die Gruppe konnte nicht geladen werden."
        return
    } finally {
        // busy is reset however the lookup ends; on a miss the notice changes too.
        busy.value = false
    }
    if (match != null) {
        code.value = ""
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
