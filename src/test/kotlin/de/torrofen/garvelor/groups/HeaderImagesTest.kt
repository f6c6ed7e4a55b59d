/*
 * Adds a default header image to a group, checks that the new-event sheet offers it, and then
 * deletes it, with the stored list read through CommunityApi after each change. The image comes
 * from answering the app's picker request with a PNG written to the cache.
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Anna adds a default header image to her Boßelfreunde ("Bild 1" when unnamed), sees it offered
 * in the event sheet, and long-presses it away.
 */
@RunWith(RobolectricTestRunner::class)
class HeaderImagesTest {
    @Test
    fun annaAddsAnImageAndDeletesIt() {
        val app = groupsTab("anna@example.org", "passwort1")
        app.waitForText("Boßelfreunde Garvelor")
        app.click("Boßelfreunde Garvelor")
        app.waitForText("Mitglieder")
        app.clickAfter("Mitglieder", "Gruppe")
        app.scrollTo("Standardbilder")
        app.click("Verwalten")
        // The first "Hinzufügen" starts the picker; the second, in the name dialog, saves the
        // image.
        app.click("Hinzufügen")
        val image = File(app.activity.cacheDir, "rathaus.png")
        ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", image)
        val request = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // The name field is left empty, so the image is labelled "Bild 1".
        app.waitForText("Name des Bildes")
        app.click("Hinzufügen")
        app.waitForText("Bild 1")
        // The backend then holds exactly one image with that label.
        assertEquals(listOf("Bild 1"), io { CommunityApi.fetchHeaderImages(BOSSEL) }.map { it.label })
        // The new event's "Standardbild" row offers it; picking it makes it the event's picture.
        app.back()
        app.click("Termine")
        app.click("Termin anlegen")
        app.click("Bild 1")
        // "Eigenes Foto ändern" shows that the event now has a picture; "Abbrechen" then drops the
        // unsaved event.
        app.waitForText("Eigenes Foto ändern")
        app.click("Abbrechen")
        app.clickAfter("Mitglieder", "Gruppe")
        app.scrollTo("Standardbilder")
        app.click("Verwalten")
        // A long press asks for confirmation before the image is deleted.
        app.longClick("Bild 1")
        app.waitForText("„Bild 1“ löschen?")
        app.click("Löschen")
        app.waitUntil("the image deleted") { "Bild 1" !in app.texts() }
        // After the deletion the group has no header images left.
        assertEquals(emptyList<Any>(), io { CommunityApi.fetchHeaderImages(BOSSEL) })
    }
}
