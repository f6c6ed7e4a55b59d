/*
 * Checks the waste calendar below the UI. parseCollections turns the pickup lines of a year's
 * calendar text into dated pickups with a waste type. fetchYear leaves a year that loadCollections
 * reads back, and once a year is cached, fetchYear answers from that cache.
 */
package de.torrofen.garvelor.waste

import app.sync.FileStore
import app.sync.WasteSelection
import app.sync.WasteType
import de.torrofen.garvelor.data.WasteCalendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the waste calendar rests on: reading the calendar PDF's lines, and the cache per year. */
@RunWith(RobolectricTestRunner::class)
class WasteCalendarRulesTest {
    @Test
    fun pickupLinesAreReadOncePerDayAndLabelInDateOrder() {
        val text = """
            Abfuhrkalender 2027
            Dorfstraße, Nr. 1–39
            Januar 2027
            Freitag, 15.01. Gelber Sack
            Montag, 04.01. Restabfall
            Montag, 04.01. Restabfall
            Montag, 29.02. Glas
            Samstag, 06.03. Ast- und Strauchwerk
        """.trimIndent()
        // Four pickup lines give three pickups: the repeated 04.01 line counts once and 29.02 is
        // dropped, since 2027 has no such day. The rest come out in date order, though 15.01 is
        // written before 04.01.
        val pickups = WasteCalendar.parseCollections(2027, text)
        assertEquals(listOf("2027-01-04", "2027-01-15", "2027-03-06"), pickups.map { it.date })
        assertEquals(listOf(WasteType.Sonst, WasteType.Verpackung, WasteType.Strauchwerk), pickups.map { it.wasteType })
    }

    @Test
    fun aYearIsFetchedOnceAndThenReadFromItsCache() = runBlocking {
        val selection = WasteSelection(102, 1021, 5021)
        val year = WasteCalendar.fetchYear(selection, 2027)
        assertEquals(year, WasteCalendar.loadCollections(selection, 2027))
        // A cached year is what fetchYear answers, without asking the calendar again.
        FileStore.writeText("waste", "${selection.key()}-2027.json", """[{"date":"2027-05-05","label":"Glas"}]""")
        assertEquals(listOf("2027-05-05"), WasteCalendar.fetchYear(selection, 2027).map { it.date })
    }
}
