package de.torrofen.garvelor.groups

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signed out, the "Gruppen" tab introduces the groups, lists the approved ones and opens one. */
@RunWith(RobolectricTestRunner::class)
class GroupBrowseTest {
    @Test
    fun signedOutTheTabIntroducesTheGroupsAndOpensOne() {
        val app = groupsTab()
        app.waitForText("Boßelfreunde Garvelor")
        app.waitForText("Gruppen aus Garvelor mit eigenem Kalender")
        app.waitForText("Anmelden")
        app.click("Boßelfreunde Garvelor")
        app.waitForText("Anmelden, um beizutreten")
    }
}
