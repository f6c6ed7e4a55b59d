package de.torrofen.garvelor.polls

import de.torrofen.garvelor.groups.groupsTab
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The group's owner starts a text poll on the polls tab, votes on it, switches its comments on and ends it. */
@RunWith(RobolectricTestRunner::class)
class PollTest {
    @Test
    fun theOwnerStartsAPollAndVotes() {
        val app = groupsTab("anna@example.org", "passwort1")
        app.waitForText("Heimatverein Garvelor")
        app.click("Heimatverein Garvelor")
        app.waitForText("Umfragen")
        app.click("Umfragen")
        app.waitForText("Welcher Kuchen zum Backtag?")
        app.click("Umfrage anlegen")
        app.waitForText("Neue Umfrage")
        app.type("Frage", "Wann grillen wir?")
        app.type("Antwort 1", "Samstag")
        app.type("Antwort 2", "Sonntag")
        app.click("Starten")
        app.waitForText("Wann grillen wir?")
        app.waitForText("0 Personen haben abgestimmt")
        app.click("Sonntag")
        // The new poll counts its first voter and names her under the option.
        app.waitUntil("the vote to count") {
            app.texts().none { it == "0 Personen haben abgestimmt" } && "Anna Albers" in app.texts()
        }
        // The manage menu switches the comments on (the menu then offers to switch them off) and ends the poll.
        app.clickAfter("Wann grillen wir?", "Umfrage verwalten")
        app.click("Kommentare erlauben")
        app.clickAfter("Wann grillen wir?", "Umfrage verwalten")
        app.waitForText("Kommentare ausschalten")
        app.click("Umfrage beenden")
        app.waitForText("Beendet")
    }
}
