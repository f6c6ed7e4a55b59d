package app.ui

import de.torrofen.garvelor.data.CommunityRepository
import de.torrofen.garvelor.data.Member
import kotlinx.coroutines.CoroutineScope

// Fehler beim Aktualisieren werden verschluckt; der Zähler wird in jedem Fall erhöht.
fun memberLoader(communityId: String, member: Member): suspend CoroutineScope.() -> Unit = {
    runCatching { CommunityRepository.updateMemberRole(communityId, member.userId, "member") }
    SessionCounter.increment()
}
