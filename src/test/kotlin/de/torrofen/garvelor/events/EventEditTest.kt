package de.torrofen.garvelor.events

import android.app.Activity
import android.content.Intent
import android.net.Uri
import de.torrofen.garvelor.AppDriver
import de.torrofen.garvelor.data.CommunityApi
import de.torrofen.garvelor.groups.groupsTab
import de.torrofen.garvelor.groups.io
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.imageio.ImageIO

// The group events tests: Frieda's unlisted "Schützenverein Garvelor" (seed), seen by no other test.
const val SCHUETZENVEREIN = "c0000000-0000-4000-8000-000000000005"

/** Signs Frieda in and opens her group's events. */
fun openSchuetzenverein(): AppDriver {
    val app = groupsTab("frieda@example.org", "passwort6")
    app.waitForText("Schützenverein Garvelor")
    app.click("Schützenverein Garvelor")
    app.waitForText("Schützenfest")
    return app
}

/**
 * Frieda creates an event with her own photo, shares it, renames it and cancels it; a
 * start past the end moves the end.
 */
@RunWith(RobolectricTestRunner::class)
class EventEditTest {
    @Test
    fun friedaCreatesSharesEditsAndCancelsAnEvent() {
        val app = openSchuetzenverein()
        app.click("Termin anlegen")
        app.type("Titel", "Kranzbinden")
        app.type("Ort", "Vereinshaus")
        app.type("Beschreibung", "Girlanden für den Umzug.")
        // The day after tomorrow, so that the event is upcoming at any hour.
        val day = LocalDate.now().plusDays(2)
        app.click("Datum")
        if (day.month != LocalDate.now().month) app.click("Change to next month")
        app.click(day.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US)))
        app.click("OK")
        // A start of 21:00 moves the end (20:00) to an hour after it.
        app.click("Beginn")
        app.click("21 hours")
        app.click("OK")
        app.clickAfter("Ende", null)
        app.waitForText("22:00")
        // "Eigenes Foto": the picker answers with a picture, which is kept at 1600 px.
        val photo = File(app.activity.cacheDir, "kranz.png")
        ImageIO.write(BufferedImage(2000, 1000, BufferedImage.TYPE_INT_RGB), "png", photo)
        app.click("Eigenes Foto")
        val pick = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(app.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        app.click("Sichern")
        app.waitForText(day.format(DateTimeFormatter.ofPattern("EEE, d. MMM · 21:00", Locale.GERMAN)))

        // "Teilen" hands text and photo to the share sheet.
        app.click("Kranzbinden")
        app.click("Teilen")
        var chooser: Intent? = null
        app.waitUntil("the share sheet") {
            chooser = generateSequence { shadowOf(app.activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
            chooser != null
        }
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Kranzbinden\n\nWann: ") && "Ort: Vereinshaus" in text && "Girlanden für den Umzug." in text)
        assertEquals("de.torrofen.garvelor.share", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
        assertEquals(1600, ImageIO.read(File(app.activity.cacheDir, "shared/termin.jpg")).width)

        // Edit: a new title; place and text stay.
        app.click("Bearbeiten")
        app.type("Titel", "Kranzbinden am Abend")
        app.click("Sichern")
        app.waitForText("Kranzbinden am Abend")

        // Cancel: "Termin absagen" asks first, then the event shows as cancelled.
        app.click("Kranzbinden am Abend")
        app.click("Bearbeiten")
        app.click("Termin absagen")
        app.waitForText("Termin absagen?")
        app.click("Absagen")
        app.waitForText("Abgesagt")
        val saved = io { CommunityApi.fetchUpcomingEvents(SCHUETZENVEREIN, Instant.now().toString()) }.single { it.title == "Kranzbinden am Abend" }
        assertEquals(listOf("Vereinshaus", "Girlanden für den Umzug."), listOf(saved.location, saved.description))
        assertTrue(saved.imagePath!!.startsWith("$SCHUETZENVEREIN/") && saved.cancelledAt != null)
    }
}
