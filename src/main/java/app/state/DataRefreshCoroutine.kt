/*
 * Refreshes app data. On the first call it starts tenant loading and session status collection in
 * the given scope. Each call then refreshes tenants and, when a slug is selected, refreshes the
 * place directory and syncs content for it, ignoring their failures.
 */
package app.state

import app.sync.ContentSync
import app.sync.PlaceRepository
import app.ui.SessionStore
import app.ui.SessionStatusCollector
import app.ui.loadTenant
import de.torrofen.garvelor.data.TenantRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun dataRefreshCoroutine(scope: CoroutineScope) {
    if (!SessionStore.initialized) {
        // The flag is set before launching, so later calls never start these jobs again.
        SessionStore.initialized = true
        scope.launch { loadTenant() }
        scope.launch { SessionStatusCollector().invoke() }
    }
    TenantRepository.refreshTenants()
    if (TenantRepository.currentSlugState.value == null) return
    try {
        PlaceRepository.refreshDirectory(TenantRepository.currentSlug())
    } catch (e: Throwable) {
        // failures are ignored
    }
    try {
        ContentSync.syncContent(TenantRepository.currentSlug())
    } catch (e: Throwable) {
        // failures are ignored
    }
}
