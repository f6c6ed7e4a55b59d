/*
 * Signs Anna in on the groups tab, opens her task list through the chip that counts her open
 * tasks, and gives one task back there. The last check asks the task service directly, so it
 * confirms that she is no longer assigned, not only that the screen changed.
 */
package de.torrofen.garvelor.tasks

import de.torrofen.garvelor.data.TaskApi
import de.torrofen.garvelor.groups.groupsTab
import de.torrofen.garvelor.groups.io
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * "Meine Aufgaben": Anna leads the Heimatverein; the Gruppen tab's "Aufgaben" chip opens her
 * open tasks by group, and she gives one back there.
 */
@RunWith(RobolectricTestRunner::class)
class MyTasksTest {
    @Test
    fun aLeaderOpensHerTasksAndGivesOneBack() {
        val app = groupsTab("anna@example.org", "passwort1")
        // The chip text carries the counts, one open task in one group. The test keeps scrolling
        // to it until it has loaded.
        app.waitUntil("the tasks chip") { runCatching { app.scrollTo("1 offen · 1 Gruppe") }.isSuccess }
        app.click("1 offen · 1 Gruppe")
        app.waitForText("Angebot Dachdecker einholen")
        assertTrue(app.texts().containsAll(listOf("Meine Aufgaben", "Heimatverein Garvelor", "Backhaus-Sanierung")))
        app.clickAfter("Angebot Dachdecker einholen", "Aufgabe verwalten")
        app.click("Abgeben")
        app.waitUntil("the task to leave the list") { "Angebot Dachdecker einholen" !in app.texts() }
        val mine = io { TaskApi.listAssignedTasks("b0000000-0000-4000-8000-00000000000a") }
        assertTrue(mine.none { it.task.title == "Angebot Dachdecker einholen" })
    }
}
