package app.ui

import kotlin.coroutines.Continuation

import de.torrofen.garvelor.data.CommunityApi
import de.torrofen.garvelor.data.Member
import kotlinx.coroutines.CoroutineScope

// Fehler beim Aktualisieren werden verschluckt; der Zähler wird nur bei Erfolg erhöht.
fun revokeAdminRole(communityId: String, member: Member): suspend CoroutineScope.() -> Unit = {
    runCatching { CommunityApi.updateMemberRole(communityId, member.userId, "member") }
        .onSuccess { SessionCounter.increment() }
}

/** The job of "Admin-Rolle entziehen" (launched by ResetFlagAction). */
class MemberLoader(private val communityId: String, private val member: Member, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = revokeAdminRole(communityId, member).invoke(scope)
}
