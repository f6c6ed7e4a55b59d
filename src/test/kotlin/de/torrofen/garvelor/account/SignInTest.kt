package de.torrofen.garvelor.account

import android.content.Intent
import android.net.Uri
import de.torrofen.garvelor.openTown
import de.torrofen.garvelor.R
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A magic link sent from the form signs in through the deep link; "Abmelden" signs out. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Test
    fun aMagicLinkSignsInAndAbmeldenSignsOut() {
        val app = openTown("Gemeinde Apen")
        app.click("Konto")
        app.type("E-Mail", "ben@example.org")
        app.click("Link senden")
        app.waitForText("Link gesendet")
        // The mail the stand-in would send; its link answers with the redirect into the app.
        val base = app.activity.getString(R.string.supabase_url)
        val link = URL("$base/__test/magic-link?email=ben@example.org").readText()
        val back = (URL(link).openConnection() as HttpURLConnection)
            .apply { instanceFollowRedirects = false }.getHeaderField("Location")
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(back)))
        app.waitForText("Anzeigename")
        // The calendar links come last, with their token, and push the account actions down.
        app.waitForText("Alle Gruppen abonnieren")
        app.scrollTo("Abmelden")
        app.click("Abmelden")
        // Signed out, the screen's title turns back to "Anmelden".
        app.waitUntil("the sign-out") { app.texts().firstOrNull() == "Anmelden" }
    }
}
