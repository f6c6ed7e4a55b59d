package de.torrofen.garvelor.tasks

import de.torrofen.garvelor.AppDriver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J30: the group's owner opens the tasks tab and creates a project there. */
@RunWith(RobolectricTestRunner::class)
class TaskTest {
    @Test
    fun theOwnerCreatesAProject() {
        val app = AppDriver()
        app.waitForText("Stadt Garvelor")
        app.click("Stadt Garvelor")
        app.waitForText("Moin!")
        app.signIn("anna@example.org", "passwort1")
        app.click("Gruppen")
        app.waitForText("Heimatverein Garvelor")
        app.click("Heimatverein Garvelor")
        app.waitForText("Aufgaben")
        app.click("Aufgaben")
        app.waitForText("Backhaus-Sanierung")
        app.waitForText("Angebot Dachdecker einholen")
        app.click("Projekt anlegen")
        app.waitForText("Neues Projekt")
        app.type("Name des Projekts", "Maibaum 2027")
        app.type("Beschreibung", "Baum fällen, schälen, schmücken.")
        app.click("Sichern")
        app.waitUntil("the new project in the tasks tab") { "Neues Projekt" !in app.texts() && "Maibaum 2027" in app.texts() }
    }
}
