/*
 * Opens the info and privacy dialogs from the settings and waits after each "OK" until the dialog
 * has closed, so the second dialog opens only once the first is gone.
 */
package de.torrofen.garvelor.home

import de.torrofen.garvelor.openTown
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings → "Info" and "Datenschutz" open their dialogs, and "OK" closes them. */
@RunWith(RobolectricTestRunner::class)
class SettingsOptionsTest {
    @Test
    fun infoAndPrivacyOpenTheirDialogs() {
        val app = openTown("Gemeinde Apen")
        app.click("Einstellungen")
        app.click("Info")
        app.waitForText("Über garvelor")
        app.waitForText("appfuhr.de")
        app.click("OK")
        // The check looks for the title inside any text, not for an equal text, so a text that
        // holds the title still counts as open.
        app.waitUntil("the info dialog to close") { app.texts().none { "Über garvelor" in it } }
        app.click("Datenschutz")
        app.waitForText("bleiben auf diesem Gerät")
        app.click("OK")
        app.waitUntil("the privacy dialog to close") { app.texts().none { "bleiben auf diesem Gerät" in it } }
    }
}
