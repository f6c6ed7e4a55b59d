package de.torrofen.garvelor.groups

import app.ui.SessionStore
import de.torrofen.garvelor.data.CommunityApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Hauke (the seed's pair for this test) leads the Kegelclub: he declines Ilka's join
 * request, makes Gesa admin and a member again and removes Jan; as the town's admin he then rejects
 * Ilka's new group.
 */
@RunWith(RobolectricTestRunner::class)
class MemberManageTest {
    @Test
    fun aManagerDeclinesPromotesAndRemovesThenRejectsAGroup() {
        val app = groupsTab("hauke@example.org", "passwort7")
        app.waitForText("Kegelclub Garvelor")
        app.click("Kegelclub Garvelor")
        app.click("Mitglieder")
        app.waitForText("Ich kegle gern.")
        app.click("Ablehnen")
        app.waitUntil("the request to go") { "Ilka Ihnen" !in app.texts() }

        app.clickAfter("Gesa Gerdes", "Mitglied verwalten")
        app.click("Zum Admin machen")
        app.waitUntil("Gesa as admin") { app.texts().let { it.getOrNull(it.indexOf("Gesa Gerdes") + 1) == "Admin" } }
        app.clickAfter("Gesa Gerdes", "Mitglied verwalten")
        app.click("Admin-Rolle entziehen")
        app.waitUntil("Gesa a member again") { app.texts().let { "Gesa Gerdes" in it && it.getOrNull(it.indexOf("Gesa Gerdes") + 1) != "Admin" } }
        app.clickAfter("Jan Janssen", "Mitglied verwalten")
        app.click("Entfernen")
        app.waitUntil("Jan out of the list") { "Jan Janssen" !in app.texts() }

        app.back()
        app.click("offen")
        app.waitForText("Theatergruppe Garvelor")
        app.clickAfter("Theatergruppe Garvelor", "Ablehnen")
        app.waitUntil("the group rejected") { io { CommunityApi.fetchCommunity(THEATER) }.status == "rejected" }
        // Closing the sheet counts again: no request is left, only the other pending groups.
        app.click("Fertig")
        app.waitUntil("the badge count") {
            SessionStore.pendingCount == io { CommunityApi.fetchPendingCommunities(SessionStore.currentTenant!!.id) }.size
        }
    }
}

/** Gesa, a plain member of Jan's Skatrunde while Ilka's request waits there, counts no request that she can't answer. */
@RunWith(RobolectricTestRunner::class)
class PendingCountTest {
    @Test
    fun aPlainMemberCountsNoJoinRequest() {
        val app = groupsTab("gesa@example.org", "passwort8")
        app.waitUntil("Gesa's groups") { SessionStore.findMember(SKATRUNDE) != null }
        io { SessionStore.refreshPendingCount() }
        assertEquals(0, SessionStore.pendingCount)
    }
}

/** Tjark leads a choir in Westerstede; with Garvelor chosen, the admin sheet still lists Ilka's request to it. */
@RunWith(RobolectricTestRunner::class)
class OtherTownRequestTest {
    @Test
    fun aRequestToAGroupOfAnotherTownIsListed() {
        val app = groupsTab("tjark@example.org", "passwort11")
        app.click("offen")
        app.waitForText("Ich singe gern.")
    }
}

private const val SKATRUNDE = "c0000000-0000-4000-8000-0000000004a3"
private const val THEATER = "c0000000-0000-4000-8000-0000000004a2"
