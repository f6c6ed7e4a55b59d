/*
 * Starts the app twice. The first run picks Garvelor, waits for its tenant, gastro and bus-stop
 * files, deletes them and destroys the activity. The second run must fetch all three again without
 * a new choice.
 */
package de.torrofen.garvelor.home

import de.torrofen.garvelor.AppDriver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The next start refreshes the tenants, the place directory and the content files of the chosen municipality. */
@RunWith(RobolectricTestRunner::class)
class StartupRefreshTest {
    @Test
    fun theNextStartRefreshesTheContent() {
        var app = AppDriver()
        app.waitForText("Stadt Garvelor")
        app.click("Stadt Garvelor")
        app.waitForText("Moin!")
        val files = app.activity.filesDir
        val refreshed = listOf("content/tenants.json", "places/gastro.json", "content-files/bus-stops.json").map { File(files, it) }
        app.waitUntil("the switch's files") { refreshed.all { it.exists() } }
        // Once the files are deleted, their return can only come from the second start's refresh
        // and not from files left over.
        refreshed.forEach { it.delete() }
        app.controller.pause().stop().destroy()

        app = AppDriver()
        app.waitForText("Moin!")
        app.waitUntil("the refreshed files") { refreshed.all { it.exists() } }
    }
}
