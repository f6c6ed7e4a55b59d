package de.torrofen.garvelor.account

import app.sync.FileStore
import app.ui.SessionStatusHandler
import app.ui.SessionStore
import de.torrofen.garvelor.AppDriver
import de.torrofen.garvelor.data.TenantRepository
import io.github.jan.supabase.auth.status.SessionStatus
import io.github.jan.supabase.auth.user.UserSession
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The session rules: the cached account of a new user, and what signing out clears. */
@RunWith(RobolectricTestRunner::class)
class SessionRulesTest {
    private val id = "B0000000-0000-4000-8000-0000000000FF"

    init {
        AppDriver.startProviders()
    }

    /** Runs [block] off the main thread while the main looper keeps going (the client posts to it). */
    private fun <T> onIo(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        while (!result.isCompleted) ShadowLooper.idleMainLooper()
        return runBlocking { result.await() }
    }

    private fun signedIn() = SessionStatus.Authenticated(
        Json { ignoreUnknownKeys = true }.decodeFromString(
            UserSession.serializer(),
            """{"access_token":"a","refresh_token":"r","expires_in":3600,"token_type":"bearer","user":{"id":"$id","aud":"authenticated"}}""",
        ),
    )

    private fun cache(name: String) = FileStore.writeText(
        "${TenantRepository.scopeToCurrentTenant("community")}/${id.lowercase()}",
        "account.json",
        """{"profile":{"user_id":"$id","display_name":"$name"},"isTenantAdmin":true}""",
    )

    @Test
    fun aNewUsersSnapshotIsRestoredOnceAndSigningOutClearsCommunityData() {
        // The user is unknown to the server, so only the snapshot (under the lower-case id) loads.
        cache("Aus dem Speicher")
        // Signed out with nobody signed in, the files stay.
        onIo { SessionStatusHandler.emit(SessionStatus.NotAuthenticated(isSignOut = false)) }
        onIo { SessionStatusHandler.emit(signedIn()) }
        assertEquals(id, SessionStore.currentUserId())
        assertEquals("Aus dem Speicher", SessionStore.profileOrNull()?.displayName)
        assertTrue(SessionStore.isTenantAdmin)
        // The same user again keeps the live state.
        cache("Neuer Stand")
        onIo { SessionStatusHandler.emit(signedIn()) }
        assertEquals("Aus dem Speicher", SessionStore.profileOrNull()?.displayName)

        FileStore.writeText("community/other", "group.json", "{}")
        onIo { SessionStatusHandler.emit(SessionStatus.NotAuthenticated(isSignOut = true)) }
        assertFalse(File(FileStore.context.filesDir, "community").exists())
        assertNull(SessionStore.currentUserId())
        assertNull(SessionStore.profileOrNull())
        assertFalse(SessionStore.isTenantAdmin)
    }

    @Test
    fun anUnknownAddressGetsNoLinkAndAFailedDeletionIsReported() {
        // createUser = false: an unknown address gets no link and no account.
        assertFalse(onIo { SessionStore.signInWithOtp("niemand@example.org") })
        // Without a session the function refuses, and its answer is shown.
        SessionStore.setErrorMessage(null)
        assertFalse(onIo { SessionStore.refreshSession() })
        assertTrue(SessionStore.errorMessage!!, "delete-account needs a signed-in user" in SessionStore.errorMessage!!)
    }
}
