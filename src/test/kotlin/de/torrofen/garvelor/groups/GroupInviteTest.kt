/*
 * Checks that "Einladen" on the members tab starts a share chooser whose inner SEND intent carries
 * the group's name and invite code as one line of text.
 */
package de.torrofen.garvelor.groups

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Anna shares her group's name and invite code through "Einladen". */
@RunWith(RobolectricTestRunner::class)
class GroupInviteTest {
    @Test
    fun einladenSharesTheNameAndTheCode() {
        val app = groupsTab("anna@example.org", "passwort1")
        app.waitForText("Heimatverein Garvelor")
        app.click("Heimatverein Garvelor")
        app.waitForText("Mitglieder")
        app.click("Mitglieder")
        app.scrollTo("Einladen")
        app.click("Einladen")
        // The next started activity must be the chooser; the shared text sits in the intent
        // wrapped in its EXTRA_INTENT, with the name in German quotes and the code at the end.
        val chooser = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertEquals("Tritt „Heimatverein Garvelor“ in der garvelor-App bei – Einladungscode heimat01", text)
    }
}
