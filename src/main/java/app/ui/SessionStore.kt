/*
 * Holds the signed-in user's session as Compose state in one shared object: user id, profile,
 * tenant, memberships, the tenant-admin flag, an error message and a count of pending approvals.
 * Sign-in goes through the Supabase auth client. loadTenant fetches the tenant and then calls
 * loadAccount, which fetches profile, memberships and the admin flag, caches them to a file and
 * ends with refreshPendingCount. Most calls catch their failures and store the message in
 * errorMessage rather than throwing. userId must already be set before loading, and the admin flag
 * and pending count are only current after loadAccount.
 */
package app.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.sync.FileStore
import app.sync.ProxiedFetcher
import app.sync.SupabaseClientHolder
import de.torrofen.garvelor.data.AccountSnapshot
import de.torrofen.garvelor.data.CommunityApi
import de.torrofen.garvelor.data.Member
import de.torrofen.garvelor.data.Profile
import de.torrofen.garvelor.data.Tenant
import de.torrofen.garvelor.data.TenantRepository
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.auth.providers.builtin.OTP

object SessionStore {
    var initialized = false
    /** The signed-in user's id, or null. */
    var userId by mutableStateOf<String?>(null)

    fun userIdOrNull(): String? = userId
    var currentProfile by mutableStateOf<Profile?>(null)
        private set
    var currentTenant by mutableStateOf<Tenant?>(null)

    /**
     * activeMemberCommunityIds, findMember and managedCommunityIds filter this list on every call,
     * so they always reflect the latest loadAccount.
     */
    var members by mutableStateOf<List<Member>>(emptyList())
    val activeMemberCommunityIds: List<String>
        get() = members.filter { it.isActive }.map { it.communityId }
    fun findMember(communityId: String): Member? =
        members.firstOrNull { it.communityId == communityId }

    var isTenantAdmin by mutableStateOf(false)

    // Members under the names the callers use (AccountRepository, UserSession, MemberStore).
    fun isLoggedIn(): Boolean = userId != null
    fun currentUserId(): String? = userId
    fun profileOrNull(): Profile? = currentProfile
    fun memberOf(communityId: String): Member? = findMember(communityId)
    /** The tenant admin, who sees the new groups waiting for approval. */
    fun isManager(): Boolean = isTenantAdmin

    /** The groups the user leads (active owner or admin), whose join requests they answer. */
    fun managedCommunityIds(): List<String> = members.filter { it.isManager }.map { it.communityId }

    var errorMessage by mutableStateOf<String?>(null)
        private set

    var pendingCount by mutableStateOf(0)
        private set

    fun setProfile(profile: Profile?) {
        currentProfile = profile
    }

    @JvmName("showErrorMessage")
    fun setErrorMessage(message: String?) {
        errorMessage = message
    }

    suspend fun refreshSession(): Boolean =
        runCatching { CommunityApi.deleteAccount() }
            .fold(
                onSuccess = { true },
                onFailure = { e -> errorMessage = e.message; false },
            )

    /** Lädt Profil, Mitgliedschaften und die Tenant-Admin-Rolle. */
    suspend fun loadAccount() {
        // Signed out, nothing loads and the pending count is not refreshed either.
        val id = userId ?: return
        // One runCatching covers every fetch, so the first failure stops the rest. If
        // fetchMemberships throws, the profile is already new, but members and isTenantAdmin keep
        // their old values and errorMessage gets the message.
        runCatching {
            // The tenant is only fetched when none is set; loadTenant clears it first to force a
            // new fetch.
            if (currentTenant == null) currentTenant = TenantRepository.fetchCurrentTenant()
            currentProfile = CommunityApi.fetchProfile(id)
            members = CommunityApi.fetchMemberships(id)
            // Without a tenant, isTenantAdmin keeps whatever value it had.
            currentTenant?.let { isTenantAdmin = CommunityApi.isTenantAdmin(it.id) }
            val snapshot = AccountSnapshot(currentProfile, members, isTenantAdmin)
            // Kontodaten cachen (best-effort, ohne Fehleranzeige)
            runCatching {
                // The inner runCatching stops a failed write from reaching the outer onFailure, so
                // caching never sets errorMessage. The folder is the tenant-scoped "community"
                // path plus the lowercased user id.
                FileStore.writeText(
                    folder = "${TenantRepository.scopeToCurrentTenant("community")}/${id.lowercase()}",
                    name = "account.json",
                    text = ProxiedFetcher.json.encodeToString(AccountSnapshot.serializer(), snapshot),
                )
            }
        }
            .onFailure { e -> errorMessage = e.message }
        // This runs whether or not loading failed, using whatever members and isTenantAdmin hold
        // now.
        refreshPendingCount()
    }

    /**
     * Zählt offene Mitgliedsanträge + neue Communities, die auf eine Freigabe
     * warten.
     */
    suspend fun refreshPendingCount() {
        // A user who is neither tenant admin nor a group manager gets 0 without any network call.
        if (!isTenantAdmin && managedCommunityIds().isEmpty()) {
            pendingCount = 0
            return
        }
        // Each count falls back to 0 on its own. For example, 3 pending members plus 2 pending
        // communities gives 5, and if the member count fails the total is 2.
        var total = runCatching { CommunityApi.countPendingMembers(managedCommunityIds()) }
            .getOrDefault(0)
        val tenant = currentTenant
        if (isTenantAdmin && tenant != null) {
            total += runCatching { CommunityApi.fetchPendingCommunities(tenant.id).size }
                .getOrDefault(0)
        }
        pendingCount = total
    }

    /**
     * Because createUser is false, only existing accounts are sent a link.
     */
    suspend fun signInWithOtp(email: String): Boolean =
        runCatching {
            // Deep-Link: So öffnet der Magic-Link (per „Magic Link“-Vorlage
            // mit {{ .ConfirmationURL }}) direkt die App statt nur die Website.
            SupabaseClientHolder.client.auth.signInWith(OTP, redirectUrl = "garvelor://auth-callback") {
                this.email = email
                createUser = false
            }
        }.fold(
            onSuccess = { true },
            onFailure = { e -> errorMessage = e.message; false },
        )

    /**
     * Stores the new display name, then rereads the profile so currentProfile shows the server's
     * value. If the update throws, nothing is refetched.
     */
    suspend fun loadProfile(displayName: String) {
        val id = userId ?: return
        runCatching {
            CommunityApi.updateDisplayName(id, displayName)
            currentProfile = CommunityApi.fetchProfile(id)
        }.onFailure { e ->
            errorMessage = e.message
        }
    }

    suspend fun signInWithEmail(email: String, password: String): Boolean =
        runCatching {
            SupabaseClientHolder.client.auth.signInWith(Email) {
                this.email = email
                this.password = password
            }
        }.fold(
            onSuccess = { errorMessage = null; true },
            onFailure = {
                errorMessage = "Anmeldung fehlgeschlagen. E-Mail oder Passwort stimmen nicht."
                false
            },
        )

    suspend fun signOut() {
        // Any sign-out error is discarded without setting errorMessage.
        runCatching { SupabaseClientHolder.client.auth.signOut() }
    }

    /** Lädt den aktuellen Tenant und danach Profil/Mitgliedschaften. */
    suspend fun loadTenant() {
        // If the fetch below throws, loadAccount tries once more because the tenant is still null.
        // If that also throws, its outer catch stops loading and sets errorMessage, leaving
        // isTenantAdmin false.
        currentTenant = null
        isTenantAdmin = false
        runCatching {
            currentTenant = TenantRepository.fetchCurrentTenant()
        }
        loadAccount()
    }

    /**
     * Lädt neue Bilddaten hoch bzw. löscht das Bild mit `null` (setzt dann
     * `avatar_url` zurück) und aktualisiert das lokale Profil.
     */
    suspend fun uploadAvatar(bytes: ByteArray?) {
        val id = userId ?: return
        // The old URL is read before the update so its file can be removed afterwards; null bytes
        // clear the URL and so remove the old file.
        val oldUrl = currentProfile?.avatarUrl
        runCatching {
            val newUrl = if (bytes != null) CommunityApi.uploadAvatar(id, bytes) else null
            CommunityApi.updateAvatarUrl(id, newUrl)
            // Only stored paths are deleted: values starting with "http" are kept, and so is an
            // unchanged path. For example, replacing "u1/a.png" with "u1/b.png" deletes a.png from
            // "avatars".
            if (oldUrl != null && !oldUrl.startsWith("http") && oldUrl != newUrl) {
                CommunityApi.deleteImageFile("avatars", oldUrl)
            }
            currentProfile = CommunityApi.fetchProfile(id)
        }.onFailure { e -> errorMessage = e.message }
    }

}
