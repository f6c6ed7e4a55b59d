package de.torrofen.garvelor.groups

import app.ui.SessionStore
import de.torrofen.garvelor.AppDriver
import de.torrofen.garvelor.data.CommunityApi
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A group's detail screen with its events and members, and managing the members.
// One class each: the app keeps its session in objects, and Surefire gives each class its own JVM.

/** Signs in and opens "Heimatverein Garvelor" from the groups tab. */
private fun openGroup(email: String, password: String): AppDriver {
    val app = groupsTab(email, password)
    app.waitForText("Heimatverein Garvelor")
    app.click("Heimatverein Garvelor")
    app.waitForText("Backtag am Backhaus")
    return app
}

@RunWith(RobolectricTestRunner::class)
class GroupDetailTest {
    @Test
    fun aGroupShowsItsUpcomingEventsAndItsMembers() {
        val app = openGroup("anna@example.org", "passwort1")
        // Upcoming events with the Helfer already signed up (RPC event_helper_counts) and comments.
        app.waitForText("Helfer: 2 von 2")
        app.waitForText("1 Kommentar")
        check("Maibaum aufstellen" !in app.texts()) { "a past event stands among the upcoming ones" }
        app.click("Frühere Termine anzeigen")
        app.waitForText("Maibaum aufstellen")
        app.click("Mitglieder")
        app.waitForText("Ben Brandt")
    }
}

@RunWith(RobolectricTestRunner::class)
class JoinRequestTest {
    @Test
    fun aManagerAcceptsAJoinRequest() {
        val app = openGroup("anna@example.org", "passwort1")
        app.click("Mitglieder")
        app.waitForText("Ich backe gern mit.")
        app.click("Annehmen")
        app.waitUntil("Clara among the members") {
            val texts = app.texts()
            "Beitrittsanfragen" !in texts && "Clara Cordes" in texts
        }
    }
}

/** Dora, a plain member (the seed's pair for this test), sees no requests or code, then leaves. */
@RunWith(RobolectricTestRunner::class)
class MemberRightsTest {
    @Test
    fun aMemberSeesNeitherRequestsNorTheInviteCodeAndLeaves() {
        val app = openGroup("dora@example.org", "passwort4")
        app.click("Mitglieder")
        app.waitForText("Anna Albers")
        val texts = app.texts()
        check("Beitrittsanfragen" !in texts && "Annehmen" !in texts) { "a plain member sees join requests: $texts" }
        check("heimat01" !in texts) { "a plain member sees the invite code: $texts" }
        app.clickAfter("Mitglieder", "Gruppe")
        app.scrollTo("Gruppe verlassen")
        app.click("Gruppe verlassen")
        app.waitForText("„Heimatverein Garvelor“ verlassen?")
        app.click("Verlassen")
        app.waitUntil("Dora out of the group") {
            io { CommunityApi.fetchMembers(HEIMAT) }.none { it.userId == SessionStore.currentUserId() }
        }
    }
}
