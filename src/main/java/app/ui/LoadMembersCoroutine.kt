package app.ui

import androidx.compose.runtime.MutableState
import de.torrofen.garvelor.data.Community
import de.torrofen.garvelor.data.CommunityApi
import de.torrofen.garvelor.data.Member
import de.torrofen.garvelor.data.TenantRepository
import kotlinx.coroutines.CoroutineScope

class LoadMembersCoroutine(
    val communitiesState: MutableState<List<Any>>,
    val membersState: MutableState<List<Pair<Community, Member>>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no tenant, or when fetching it fails, the coroutine returns without touching either
        // state.
        val tenant = runCatching { TenantRepository.fetchCurrentTenant() }.getOrNull() ?: return
        // The overview is loaded only for managers. For others communitiesState keeps its previous
        // value.
        if (SessionStore.isManager()) {
            communitiesState.value =
                runCatching { CommunityApi.fetchPendingCommunities(tenant.id) }.getOrDefault(emptyList())
        }
        val communities = runCatching { CommunityApi.fetchFeaturedCommunities(tenant.id) }.getOrDefault(emptyList())
        val communitiesById = communities.associateByTo(mutableMapOf()) { community -> community.id }
        // Collect pending join requests of every community the user belongs to
        val pending = ArrayList<Pair<Community, Member>>()
        // A failed load for one community yields no members and does not stop the loop. A community
        // missing from the loaded list (one of another municipality) is fetched on its own, once;
        // its members are dropped only if that fails.
        for (communityId in SessionStore.managedCommunityIds()) {
            val members = runCatching { CommunityApi.fetchMembers(communityId) }.getOrDefault(emptyList())
            pending.addAll(
                members.filter { member -> member.status == "pending" }
                    .mapNotNull { member ->
                        runCatching { communitiesById.getOrPut(communityId) { CommunityApi.fetchCommunity(communityId) } }
                            .getOrNull()?.let { community -> community to member }
                    }
            )
        }
        // The state is replaced once with the full result, so observers never see a half-built
        // list.
        membersState.value = pending
    }
}
