/*
 * Keeps SessionStore in step with each auth status emitted by the session flow. Authenticated
 * events may seed the profile, memberships and admin flag from a per-user file under the
 * tenant-scoped community folder before the account loads. NotAuthenticated events wipe the whole
 * community folder and reset every session field. Any other status leaves everything unchanged.
 */
package app.ui

import app.sync.FileStore
import app.sync.ProxiedFetcher
import de.torrofen.garvelor.data.AccountSnapshot
import de.torrofen.garvelor.data.TenantRepository
import io.github.jan.supabase.auth.status.SessionStatus
import java.io.File
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows session changes. When a session for a new user shows up, restore the cached account
 * snapshot, then load the account. When it goes away, delete the local community data and clear
 * the session state.
 */
internal object SessionStatusHandler : FlowCollector<SessionStatus> {
    override suspend fun emit(value: SessionStatus) {
        if (value is SessionStatus.Authenticated) {
            val user = value.session.user
            val id = user?.id
            // The snapshot is read only when the user id changes. A repeated Authenticated event
            // for the same user goes straight to loadAccount.
            if (id != SessionStore.userIdOrNull()) {
                if (id != null) {
                    val scope = TenantRepository.scopeToCurrentTenant("community")
                    // Locale.ROOT avoids locale-specific case mapping, so the folder name is the
                    // same on every device.
                    val relPath = id.lowercase(Locale.ROOT)
                    val snapshot = FileStore.readText(scope + "/" + relPath, "account.json")
                        ?.let { text ->
                            runCatching { ProxiedFetcher.fetcher.decodeFromString(AccountSnapshot.serializer(), text) }
                                .getOrNull()
                        }
                    // If the file is missing or does not decode, snapshot stays null and the old
                    // session fields are kept until loadAccount runs.
                    if (snapshot != null) {
                        SessionStore.setProfile(snapshot.profile)
                        SessionStore.members = snapshot.memberships
                        SessionStore.isTenantAdmin = snapshot.isTenantAdmin
                    }
                }
            }
            // This is set after the comparison above, so that check still sees the previous user.
            // It is also set when id is null.
            SessionStore.userId = id
            SessionStore.loadAccount()
        } else if (value is SessionStatus.NotAuthenticated) {
            // The files are deleted only when a user was known. Any error during the delete is
            // swallowed, so the fields are still reset.
            if (SessionStore.userIdOrNull() != null) {
                runCatching {
                    val context = FileStore.context
                    val scopeRoot = File(context.filesDir, "community").also { it.mkdirs() }
                    scopeRoot.deleteRecursively()
                }
            }
            SessionStore.userId = null
            SessionStore.setProfile(null)
            SessionStore.members = emptyList()
            SessionStore.isTenantAdmin = false
        }
    }
}
