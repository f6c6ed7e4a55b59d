/*
 * Founds a group through the "Gruppen" tab's sheet and then checks the stored row through
 * CommunityApi. The logo comes from answering the picker request the app started with a PNG file
 * written to the cache.
 */
package de.torrofen.garvelor.groups

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.ui.SessionStore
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

/** Clara founds a group with a logo on the "Gruppen" tab; it shows among her groups and waits for approval. */
@RunWith(RobolectricTestRunner::class)
class GroupCreateTest {
    @Test
    fun claraFoundsAGroup() {
        val app = groupsTab("clara@example.org", "passwort3")
        app.scrollTo("Gruppe gründen")
        app.click("Gruppe gründen")
        app.waitForText("Neue Gruppen gibt der App-Admin frei")
        // The name is typed with spaces around it but is found below by its bare name, on screen
        // and in the stored row.
        app.type("Name", "  Strickkreis Garvelor ")
        app.type("Beschreibung", "Wolle und Klönschnack.")
        app.click("Logo wählen")
        val image = File(app.activity.cacheDir, "logo.png")
        ImageIO.write(BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB), "png", image)
        // The picker request started by "Logo wählen" is answered with the file's Uri; "Entfernen"
        // appears once the logo is taken.
        val request = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        app.waitForText("Entfernen")
        app.click("Sichern")
        app.waitUntil("the sheet to close") { "Neue Gruppe" !in app.texts() }
        app.scrollTo("Strickkreis Garvelor")
        // New groups are stored with status "pending", and the tenant's featured list still
        // returns them.
        val group = io { CommunityApi.fetchFeaturedCommunities(SessionStore.currentTenant!!.id) }.single { it.name == "Strickkreis Garvelor" }
        assertEquals("pending", group.status)
        assertEquals("Wolle und Klönschnack.", group.description)
        assertNotNull(group.logoPath)
    }
}
