/*
 * Feeds each Supabase auth session status to SessionStatusHandler, and invoke suspends while the
 * flow is collected.
 */
package app.ui

import io.github.jan.supabase.auth.auth
import app.sync.SupabaseClientHolder

class SessionStatusCollector {
    suspend fun invoke() {
        SupabaseClientHolder.client.auth.sessionStatus.collect(SessionStatusHandler)
    }
}
