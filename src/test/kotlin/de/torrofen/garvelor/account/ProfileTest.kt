/*
 * Drives the account screen end to end: sign in, answer the photo picker with a generated image,
 * rename the profile, then remove the photo. Each step waits until SessionStore holds the server's
 * answer.
 */
package de.torrofen.garvelor.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.ui.SessionStore
import de.torrofen.garvelor.openTown
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A picked photo becomes the avatar, "Sichern" saves a new display name, "Entfernen" drops the photo. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Test
    fun aPickedPhotoAndANewNameAreSaved() {
        val app = openTown("Gemeinde Apen")
        app.signIn("dora@example.org", "passwort4")
        app.click("Konto")
        app.click("Profilbild auswählen")
        // The picker answers with an image file.
        val image = File(app.activity.cacheDir, "photo.png")
        ImageIO.write(BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "png", image)
        // Tapping "Profilbild auswählen" started an activity for result; answering that same
        // request delivers the file to the app's launcher.
        val request = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // This label shows only once a photo is set, so it confirms the pick was taken.
        app.waitForText("Anderes Profilbild")
        // The name field is found by its current content, the user's display name.
        app.type("Dora Diers", "Dora Neu")
        app.click("Sichern")
        // The screen text alone would not prove the save, so the test waits on SessionStore's
        // profile instead.
        app.waitUntil("the name to come back from the server") { SessionStore.profileOrNull()?.displayName == "Dora Neu" }
        app.click("Entfernen")
        app.waitForText("Profilbild auswählen")
        app.waitUntil("the photo to be gone on the server") { SessionStore.profileOrNull()?.photoUrl == null }
    }
}
