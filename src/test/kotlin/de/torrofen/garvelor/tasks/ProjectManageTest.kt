/*
 * Takes Wiebke through a project's whole life, first her task cards and then the project itself.
 * The task steps read the list text after each menu action: her name goes when she gives a task
 * back, and no "Erledigt" is left once the done task reopens. Archiving is confirmed against the
 * service. After going back to the group the archived project is opened again, and its menu offers
 * reactivation. Deleting it then leaves the group with an empty project list.
 */
package de.torrofen.garvelor.tasks

import de.torrofen.garvelor.data.TaskApi
import de.torrofen.garvelor.groups.groupsTab
import de.torrofen.garvelor.groups.io
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The group whose projects the service lists, used to check archiving and deletion.
 */
private const val FOERDERVEREIN = "c0000000-0000-4000-8000-000000000301"

/**
 * On a project's screen, Wiebke gives her task back on its card, reopens the done one, renames
 * the first and deletes the second; then she renames the project, archives it (it stays listed) and deletes it.
 */
@RunWith(RobolectricTestRunner::class)
class ProjectManageTest {
    @Test
    fun theOwnerManagesTasksAndTheProject() {
        val app = groupsTab("wiebke@example.org", "passwort30")
        app.waitForText("Feuerwehr-Förderverein Garvelor")
        app.click("Feuerwehr-Förderverein Garvelor")
        app.waitForText("Aufgaben")
        app.click("Aufgaben")
        app.waitForText("Tag der offenen Tür")
        app.click("Tag der offenen Tür")
        app.waitForText("Grill besorgen")
        app.clickAfter("Grill besorgen", "Aufgabe verwalten")
        app.click("Abgeben")
        // Both texts are awaited together, so the wait ends only once the card shows no one in
        // charge.
        app.waitUntil("the task given back") { "Wiebke Wilms" !in app.texts() && "Noch niemand zuständig" in app.texts() }
        app.clickAfter("Plakate aufhängen", "Aufgabe verwalten")
        app.click("Wieder öffnen")
        app.waitUntil("both tasks open") { "Erledigt" !in app.texts() }

        app.clickAfter("Grill besorgen", "Aufgabe verwalten")
        app.click("Bearbeiten")
        app.waitForText("Aufgabe bearbeiten")
        app.type("Aufgabe", "Grill und Kohle besorgen")
        app.click("Sichern")
        // The test also waits for the edit sheet's title to go. This shows that the save closed
        // the sheet, since the typed name already shows in the field.
        app.waitUntil("the task renamed") { "Aufgabe bearbeiten" !in app.texts() && "Grill und Kohle besorgen" in app.texts() }
        app.clickAfter("Plakate aufhängen", "Aufgabe verwalten")
        app.click("Löschen")
        app.waitForText("Aufgabe löschen?")
        app.click("Löschen")
        app.waitUntil("the task deleted") { "Plakate aufhängen" !in app.texts() }

        app.click("Projekt verwalten")
        app.click("Projekt bearbeiten")
        app.waitForText("Name des Projekts")
        app.type("Name des Projekts", "Tag der offenen Tür 2027")
        app.click("Sichern")
        app.waitUntil("the project renamed") { "Name des Projekts" !in app.texts() && "Tag der offenen Tür 2027" in app.texts() }
        app.click("Projekt verwalten")
        app.click("Archivieren")
        // single() also fails unless the group holds exactly one project.
        app.waitUntil("the project archived") { io { TaskApi.listCommunityProjects(FOERDERVEREIN) }.single().isArchived }
        // The archived project stays on the tasks tab, so it can be opened and reactivated.
        app.back()
        app.click("Feuerwehr-Förderverein Garvelor")
        app.waitForText("Aufgaben")
        app.click("Aufgaben")
        app.waitForText("Tag der offenen Tür 2027")
        app.click("Tag der offenen Tür 2027")
        app.click("Projekt verwalten")
        // The menu offers "Wieder aktivieren", which shows that the reopened project is still
        // archived.
        app.waitForText("Wieder aktivieren")
        app.click("Projekt löschen")
        app.waitForText("Projekt löschen?")
        app.click("Löschen")
        app.waitUntil("the project gone") { "Tag der offenen Tür 2027" !in app.texts() }
        assertEquals(emptyList<Any>(), io { TaskApi.listCommunityProjects(FOERDERVEREIN) })
    }
}
