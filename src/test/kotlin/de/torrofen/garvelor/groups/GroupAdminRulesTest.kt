package de.torrofen.garvelor.groups

import androidx.compose.runtime.mutableIntStateOf
import app.ui.RejectCommunityJob
import app.ui.SessionStore
import de.torrofen.garvelor.data.CommunityApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J20/J21's rules: a new group starts pending and counts for the tenant admin until rejected. */
@RunWith(RobolectricTestRunner::class)
class GroupAdminRulesTest {
    @Test
    fun aNewGroupCountsForTheAdminUntilSheRejectsIt() {
        groupsTab("anna@example.org", "passwort1")
        val tenant = SessionStore.currentTenant!!
        val before = SessionStore.pendingCount
        val group = io {
            CommunityApi.createCommunity(tenant.id, "Probegruppe", "", "listed", "open", false, SessionStore.currentUserId()!!)
        }
        assertEquals("pending", group.status)
        io { SessionStore.refreshPendingCount() }
        assertEquals(before + 1, SessionStore.pendingCount)

        val answers = mutableIntStateOf(0)
        io { RejectCommunityJob(group, answers).invoke(this) }
        assertEquals(1, answers.intValue)
        assertEquals("rejected", io { CommunityApi.fetchCommunity(group.id) }.status)
        io { SessionStore.refreshPendingCount() }
        assertEquals(before, SessionStore.pendingCount)
    }
}
