package app.ui

class SessionCheckContinuation(private val vm: CommunityPollViewModel) {
    suspend fun invoke(state: T1.f0_2): Any? {
        // Without a current user id, this returns false and ballot is not called.
        val id = SessionStore.currentUserId() ?: return false
        return vm.ballot(state, id)
    }
}
