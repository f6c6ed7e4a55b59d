/*
 * Stores the current tenant in SessionStore, leaving it unchanged on failure.
 */
package app.ui

import de.torrofen.garvelor.data.TenantRepository

suspend fun loadTenant() {
    runCatching {
        val t = TenantRepository.fetchCurrentTenant()
        SessionStore.currentTenant = t
    }
}
