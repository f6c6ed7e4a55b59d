/*
 * Refreshing here only signs the session out.
 */
package app.ui

class RefreshContinuation {
    suspend fun refresh() {
        SessionStore.signOut()
    }
}
