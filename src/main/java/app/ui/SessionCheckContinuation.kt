/*
 * Submits a poll vote for the stored user, returning false when no user id is available.
 */
package app.ui

class SessionCheckContinuation(private val vm: CommunityPollViewModel) {
    suspend fun invoke(state: app.sync.PollDraft): Any? {
        val id = SessionStore.userIdOrNull() ?: return false
        return vm.submitVote(state, id)
    }
}
