package de.torrofen.garvelor.tasks

import de.torrofen.garvelor.groups.groupsTab
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The group's owner creates a project on the tasks tab, opens it, adds a task and takes it
 * (the project's card then counts it for her), and completes it.
 */
@RunWith(RobolectricTestRunner::class)
class TaskTest {
    @Test
    fun theOwnerCreatesAProjectAndCompletesATask() {
        val app = groupsTab("anna@example.org", "passwort1")
        app.waitForText("Heimatverein Garvelor")
        app.click("Heimatverein Garvelor")
        app.waitForText("Aufgaben")
        app.click("Aufgaben")
        app.waitForText("Backhaus-Sanierung")
        app.click("Projekt anlegen")
        app.waitForText("Neues Projekt")
        // Without a name "Sichern" does nothing: the sheet stays, ready to save once named.
        app.click("Sichern")
        app.type("Name des Projekts", "Maibaum 2027")
        app.type("Beschreibung", "Baum fällen, schälen, schmücken.")
        app.click("Sichern")
        app.waitUntil("the new project in the tasks tab") { "Neues Projekt" !in app.texts() && "Maibaum 2027" in app.texts() }
        app.click("Maibaum 2027")
        app.waitForText("Noch keine Aufgaben")
        app.click("Aufgabe anlegen")
        app.waitForText("Neue Aufgabe")
        app.click("Sichern")
        app.type("Aufgabe", "Baum schälen")
        app.click("Sichern")
        app.waitForText("Übernehmen")
        app.click("Übernehmen")
        app.waitUntil("Anna to take the task") { "Übernehmen" !in app.texts() && "Anna Albers" in app.texts() }
        app.back()
        app.click("Heimatverein Garvelor")
        app.waitForText("Aufgaben")
        app.click("Aufgaben")
        app.waitUntil("the new project's card to count Anna's task") {
            val texts = app.texts()
            val card = texts.indexOf("Maibaum 2027")
            card >= 0 && "1 Aufgabe für dich" in texts.drop(card + 1).takeWhile { it != "Backhaus-Sanierung" }
        }
        app.click("Maibaum 2027")
        app.clickAfter("Baum schälen", "Aufgabe verwalten")
        app.click("Erledigt")
        app.waitUntil("the task to be done") { "Erledigt" in app.texts() }
    }
}
