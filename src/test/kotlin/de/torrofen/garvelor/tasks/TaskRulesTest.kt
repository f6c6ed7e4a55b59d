/*
 * Checks the task rules on plain objects: an admin matches any task even without a user id, and a
 * non-admin matches only a task whose creator is the same id. A stored status that is not a known
 * word such as "done" reads as Open.
 */
package de.torrofen.garvelor.tasks

import app.sync.TaskStatus
import app.ui.TaskPermissions
import de.torrofen.garvelor.data.CommunityTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The task rules: who may edit a task and how a stored status reads. */
class TaskRulesTest {
    private fun task(createdBy: String?, status: String? = null) =
        CommunityTask("t", "p", "c", "Aufgabe", rawStatus = status, createdBy = createdBy)

    @Test
    fun adminsEditEveryTaskOthersOnlyTheirOwn() {
        val anna = "b0000000-0000-4000-8000-00000000000A"
        assertTrue(TaskPermissions(null, isAdmin = true).matchesTask(task("someone")))
        // The stored creator is the same id in lower case, so the comparison ignores case.
        assertTrue(TaskPermissions(anna, isAdmin = false).matchesTask(task(anna.lowercase())))
        assertFalse(TaskPermissions(anna, isAdmin = false).matchesTask(task("someone")))
        // A missing user id matches nothing, not even a task with no creator.
        assertFalse(TaskPermissions(null, isAdmin = false).matchesTask(task(null)))
    }

    @Test
    fun anUnknownStatusReadsAsOpen() {
        assertEquals(TaskStatus.Done, task(null, "done").status)
        assertEquals(TaskStatus.Open, task(null, "later").status)
    }
}
