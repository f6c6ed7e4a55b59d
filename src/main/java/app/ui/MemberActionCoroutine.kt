package app.ui

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

import de.torrofen.garvelor.data.CommunityApi
import de.torrofen.garvelor.data.Member

/**
 * Runs the member request, ignoring any failure, and bumps the session counter only on success.
 */
internal suspend fun memberAction(scope: CoroutineScope, name: String, member: Member) {
    // Any failure from approveMember is swallowed. The counter below only increments after a
    // successful request.
    runCatching {
        val userId = member.userId
        CommunityApi.approveMember(name, userId)
    }.onSuccess { SessionCounter.increment() }
}

/** The job of the "Annehmen" action of a join request (launched by LaunchMemberAction). */
class MemberActionCoroutine(private val name: String, private val member: Member, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = memberAction(scope, name, member)
}
