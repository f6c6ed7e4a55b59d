package app.ui

import app.sync.EventInfo
import de.torrofen.garvelor.data.CommunityApi as CommunityRepository

// Sagt das Ereignis ab (Fehler werden ignoriert) und ruft danach onDone auf.
internal class TenantCheckAction(
    private val onDone: () -> Unit,
    private val tenantInfo: EventInfo
) : Action0 {
    override suspend fun run() {
        runCatching {
            CommunityRepository.cancelEvent(tenantInfo.id)
        }
        // Runs whether or not the cancel call failed, so callers always see the counter change and
        // onDone.
        SessionCounter.increment()
        onDone()
    }
}
