package de.torrofen.garvelor.places

import de.torrofen.garvelor.calendar.openGarvelor
import de.torrofen.garvelor.calendar.startedUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VolunteerCardTest {
    /** The volunteer card's category explains who may use it, links its FAQ, hides the hint and shows it again. */
    @Test
    fun theVolunteerCardTellsWhoMayUseIt() {
        // The tile is hidden on a fresh install; the settings screen (another job) shows it.
        RuntimeEnvironment.getApplication().getSharedPreferences("garvelor", 0).edit().putString("home.hidden", "").commit()
        val app = openCategory("Ehrenamtskarte")
        app.waitForText("Voraussetzungen und Antrag")
        app.click("Voraussetzungen und Antrag")
        assertTrue(app.startedUrl()!!.startsWith("https://www.freiwilligenserver.de/ehrenamtskarte/faq"))
        app.click("Hinweis ausblenden")
        app.waitUntil("the hint hidden") { "Voraussetzungen und Antrag ↗" !in app.texts() }
        assertTrue(app.activity.getSharedPreferences("garvelor", 0).getBoolean("volunteer.infoHidden", false))
        app.scrollTo("Freibad Garvelor")
        // The link at the list's end brings the hint back.
        app.scrollTo("Wer darf das nutzen?")
        app.click("Wer darf das nutzen?")
        app.scrollTo("Voraussetzungen und Antrag")
        assertFalse(app.activity.getSharedPreferences("garvelor", 0).getBoolean("volunteer.infoHidden", true))
    }
}
