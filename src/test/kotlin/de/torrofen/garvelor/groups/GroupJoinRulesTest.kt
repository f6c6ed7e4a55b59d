package de.torrofen.garvelor.groups

import androidx.compose.runtime.mutableStateOf
import app.state.ActionRunner
import app.state.CommunityDetail
import app.ui.SessionStore
import app.ui.SubmitCoroutine
import app.ui.lookupCommunityCode
import de.torrofen.garvelor.data.CommunityApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The join rules: an open group is joined at once, any other asks for an introduction first; the
 * introduction is trimmed and cut at 500 characters; an invite code opens its group or says there
 * is none.
 */
@RunWith(RobolectricTestRunner::class)
class GroupJoinRulesTest {
    @Test
    fun joiningFollowsTheGroupsPolicyAndTheCodeFindsTheGroup() {
        val app = groupsTab("dora@example.org", "passwort4")
        val scope = CoroutineScope(Dispatchers.IO)
        // "Beitritt anfragen" only opens the request dialog; "Beitreten" joins the open Lauftreff.
        val askBossel = mutableStateOf<Any?>(false)
        ActionRunner(io { CommunityApi.fetchCommunity(BOSSEL) }, scope, BOSSEL, askBossel, 3).invoke()
        assertEquals(true, askBossel.value)
        val askLauftreff = mutableStateOf<Any?>(false)
        ActionRunner(io { CommunityApi.fetchCommunity(LAUFTREFF) }, scope, LAUFTREFF, askLauftreff, 3).invoke()
        app.waitUntil("Dora in the Lauftreff") { SessionStore.findMember(LAUFTREFF)?.status == "active" }
        assertEquals(false, askLauftreff.value)
        assertEquals(null, SessionStore.findMember(BOSSEL))

        // A known code opens its group; an unknown one leaves a notice.
        val opened = mutableListOf<CommunityDetail>()
        val notice = mutableStateOf<String?>(null)
        io { lookupCommunityCode(mutableStateOf("heimat01"), mutableStateOf(true), { opened += it }, notice) }
        assertEquals(listOf(CommunityDetail(HEIMAT, false)), opened)
        io { lookupCommunityCode(mutableStateOf("zzzzzz"), mutableStateOf(true), { opened += it }, notice) }
        assertEquals("Zu diesem Code gibt es keine Gruppe.", notice.value)

        // Clara's request keeps 500 characters of her trimmed introduction.
        io { SessionStore.signOut() }
        app.waitUntil("the sign-out") { SessionStore.currentUserId() == null }
        app.signIn("clara@example.org", "passwort3")
        val intro = mutableStateOf<Any?>("  " + "Moin! ".repeat(100) + "  ")
        io { SubmitCoroutine(BOSSEL, intro, null).invoke(this) }
        val request = io { CommunityApi.fetchMembers(BOSSEL) }.single { it.userId == SessionStore.currentUserId() }
        assertEquals("pending", request.status)
        assertEquals("Moin! ".repeat(100).trim().take(500), request.joinMessage)
        assertEquals("", intro.value)
    }
}
