/*
 * Drives the settings' home-screen section and checks both the saved preferences and the order of
 * texts on the home screen. It moves the city section up, hides one tile and moves another down,
 * then restores the defaults. All steps share one preferences object, so each assertion reads what
 * the clicks just before it saved.
 */
package de.torrofen.garvelor.home

import de.torrofen.garvelor.openTown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Settings → "Startseite" moves sections, hides and moves home tiles; "Standard wiederherstellen" undoes it. */
// The screen it was written for: the last steps read the order of the tiles that show.
@Config(qualifiers = "h470dp")
@RunWith(RobolectricTestRunner::class)
class HomeTilesTest {
    @Test
    fun hidingMovingAndRestoringHomeTiles() {
        val app = openTown("Gemeinde Apen")
        val prefs = app.activity.getSharedPreferences("garvelor", 0)
        app.click("Einstellungen")
        app.scrollTo("Startseite")
        app.scrollTo("In der Stadt")
        // Moving the city section up one place swaps it with the transit section, which gives the
        // saved order transit, city, personal.
        app.clickAfter("In der Stadt", "Nach oben")
        assertEquals("transit,city,personal", prefs.getString("home.order", null))
        app.scrollTo("Spielplätze")
        app.clickAfter("Gesundheit", null)
        app.clickAfter("Spielplätze", "Nach unten")
        app.back()
        app.scrollTo("Ausflüge")
        val home = app.texts()
        assertFalse("Gesundheit" in home)
        // The move down puts Spielplätze after Einkaufen. The restored home below shows the
        // default order, with Spielplätze first.
        assertTrue(home.indexOf("Einkaufen") < home.indexOf("Spielplätze"))

        app.click("Einstellungen")
        app.scrollTo("Standard wiederherstellen")
        app.click("Standard wiederherstellen")
        assertEquals("volunteer", prefs.getString("home.hidden", null))
        assertEquals("", prefs.getString("home.order", null))
        app.back()
        app.scrollTo("Gesundheit")
        val restored = app.texts()
        assertTrue(restored.indexOf("Spielplätze") < restored.indexOf("Einkaufen"))
    }
}
