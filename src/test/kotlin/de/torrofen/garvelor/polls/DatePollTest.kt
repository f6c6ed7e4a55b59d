package de.torrofen.garvelor.polls

import app.sync.TimeUtils
import de.torrofen.garvelor.groups.groupsTab
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Anna starts a date poll with an end date in her Boßelfreunde, marks both proposed dates,
 * sees herself under each and deletes the poll through its menu.
 */
@RunWith(RobolectricTestRunner::class)
class DatePollTest {
    @Test
    fun theOwnerFindsADateAndDeletesThePoll() {
        val app = groupsTab("anna@example.org", "passwort1")
        app.waitForText("Boßelfreunde Garvelor")
        app.click("Boßelfreunde Garvelor")
        app.waitForText("Umfragen")
        app.click("Umfragen")
        app.click("Umfrage anlegen")
        app.waitForText("Neue Umfrage")
        app.type("Frage", "Wann boßeln wir?")
        app.click("Terminfindung")
        app.waitForText("Termin hinzufügen")
        // The sheet proposes two dates, each shown as a day and a time; the card joins them.
        val sheet = app.texts()
        val from = sheet.indexOfFirst { it.equals("Terminvorschläge", ignoreCase = true) }
        val proposals = sheet.subList(from + 1, sheet.indexOf("Termin hinzufügen"))
        val dates = proposals.chunked(2).map { (day, time) -> "$day · $time" }
        check(dates.size == 2) { "two proposals expected, the sheet shows $sheet" }
        // The poll ends the day after tomorrow (the picker opens at the default end, a week on; both in the app's time zone).
        val end = TimeUtils.today().plusDays(2)
        app.clickAfter("Enddatum", null)
        app.click("Endet am")
        if (end.month != TimeUtils.today().plusDays(7).month) app.click("Change to previous month")
        app.click(end.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US)))
        app.click("OK")
        app.click("Starten")
        app.waitForText("Wann boßeln wir?")
        app.waitForText("Terminfindung · Mehrfachauswahl · bis ${end.format(DateTimeFormatter.ofPattern("EE d. MMM", Locale.GERMAN))}")
        // Both dates suit Anna: one voter, named under each of them.
        dates.forEach { app.click(it) }
        app.waitUntil("both votes to count") {
            "1 Person hat abgestimmt" in app.texts() && app.texts().count { it == "Anna Albers" } == 2
        }
        app.clickAfter("Wann boßeln wir?", "Umfrage verwalten")
        app.click("Löschen")
        app.waitForText("Umfrage löschen?")
        app.click("Löschen")
        app.waitUntil("the poll to go") { "Wann boßeln wir?" !in app.texts() }
    }
}
