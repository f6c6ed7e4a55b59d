/*
 * Edits a seeded group from its "Gruppe" tab and checks the result three ways: on the detail
 * screen, on the groups list after going back, and in the row read through CommunityApi. The logo
 * is set by answering the app's picker request with a PNG written to the cache.
 */
package de.torrofen.garvelor.groups

import android.app.Activity
import android.content.Intent
import android.net.Uri
import de.torrofen.garvelor.data.CommunityApi
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Tomke edits her group from its "Gruppe" tab: name, description, both switches and a logo. */
@RunWith(RobolectricTestRunner::class)
class GroupEditTest {
    @Test
    fun tomkeEditsHerGroup() {
        val app = groupsTab("tomke@example.org", "passwort71")
        app.waitForText("Deichschafe Garvelor")
        app.click("Deichschafe Garvelor")
        app.waitForText("Mitglieder")
        app.clickAfter("Mitglieder", "Gruppe")
        app.scrollTo("Bearbeiten")
        app.click("Bearbeiten")
        app.waitForText("Gruppe bearbeiten")
        app.type("Name", "Deichschäfer Garvelor")
        app.type("Beschreibung", "Schafe und Deichpflege.")
        // With null as the target, clickAfter clicks the control after the label, flipping the
        // visibility switch; the stored visibility becomes "unlisted", shown as "Nur per
        // Einladungscode".
        app.clickAfter("In der Gruppenliste sichtbar", null)
        // Flipping this switch makes the stored joinPolicy "approval", shown as "Admins bestätigen
        // den Beitritt".
        app.clickAfter("Beitritt ohne Bestätigung durch die Admins", null)
        app.click("Logo wählen")
        val image = File(app.activity.cacheDir, "schaf.png")
        ImageIO.write(BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "png", image)
        val request = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        app.waitForText("Entfernen")
        app.click("Sichern")
        app.waitUntil("the sheet to close") { "Gruppe bearbeiten" !in app.texts() }
        app.waitForText("Deichschäfer Garvelor")
        app.scrollTo("Nur per Einladungscode")
        app.waitForText("Admins bestätigen den Beitritt")
        // Back on the groups list (no tabs of the group) the card shows the new name and description.
        app.back()
        // "Mitglieder" belongs to the group's tabs, so its absence shows the list is back, with
        // the new name and description on the card.
        app.waitUntil("the list with the change") {
            val texts = app.texts()
            "Mitglieder" !in texts && "Deichschäfer Garvelor" in texts && "Schafe und Deichpflege." in texts
        }
        val group = io { CommunityApi.fetchCommunity(GROUP) }
        assertEquals("Deichschäfer Garvelor", group.name)
        assertEquals("Schafe und Deichpflege.", group.description)
        assertEquals("unlisted" to "approval", group.visibility to group.joinPolicy)
        assertNotNull(group.logoPath)
    }

    /**
     * Id of the seeded group that is edited and then read back.
     */
    private companion object {
        const val GROUP = "c0000000-0000-4000-8000-0000000007d1"
    }
}
