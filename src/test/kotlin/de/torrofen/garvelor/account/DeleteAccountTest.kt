package de.torrofen.garvelor.account

import de.torrofen.garvelor.openTown
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** "Konto löschen" and its dialog delete the account, sign out and clear the local data. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    @Test
    fun kontoLoeschenDeletesTheAccount() {
        val app = openTown("Gemeinde Apen")
        app.signIn("emil@example.org", "passwort5")
        app.click("Konto")
        // The calendar links come last, with their token, and push the account actions down.
        app.waitForText("Alle Gruppen abonnieren")
        app.scrollTo("Konto löschen")
        app.click("Konto löschen")
        app.waitForText("Konto löschen?")
        app.click("Löschen")
        app.waitForText("Moin!")
        assertFalse(File(app.activity.filesDir, "community").exists())
        // The account is gone: the same password no longer signs in.
        app.click("Konto")
        app.click("Mit Passwort anmelden")
        app.type("E-Mail", "emil@example.org")
        app.type("Passwort", "passwort5")
        app.click("Anmelden")
        app.waitForText("Anmeldung fehlgeschlagen")
    }
}
