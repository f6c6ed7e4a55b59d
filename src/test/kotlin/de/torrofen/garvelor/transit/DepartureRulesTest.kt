package de.torrofen.garvelor.transit

import app.sync.DepartureRepository
import app.sync.DepartureRepository2
import app.sync.Direction
import de.torrofen.garvelor.data.TenantStation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the bus and train screens rest on: reading the HAFAS board, and directions of the DBF board. */
@RunWith(RobolectricTestRunner::class)
class DepartureRulesTest {
    @Test
    fun hafasJourneysKeepLineDelayPlatformAndCancellation() {
        val xml = """<StationTable>
            <Journey fpTime="07:15" fpDate="18.12.26" delay="4" e_delay="4" platform="1" targetLoc="Oldenburg ZOB" prod="340#Bus"/>
            <Journey fpTime="12:40" fpDate="18.12.26" delay="cancel" platform="" targetLoc="Augustfehn Bahnhof" prod="350#Bus"/>
            <Journey fpTime="7 Uhr" fpDate="18.12.26" prod="341#Bus"/>
            <Journey fpTime="08:00" prod="341#Bus"/>
            </StationTable>"""
        val (bus, cancelled) = DepartureRepository.parseDepartures(xml).also { assertEquals(2, it.size) }
        assertEquals(listOf("340", "Oldenburg ZOB", "1", 4, false), listOf(bus.line, bus.destination, bus.platform, bus.delay, bus.cancelled))
        assertEquals("2026-12-18T07:19", bus.actualTime().toLocalDateTime().toString())
        assertTrue(cancelled.cancelled)
        assertNull(cancelled.platform)
        assertNull(cancelled.delay)
    }

    @Test
    fun trainsAreSortedIntoDirectionsByTheirRouteAndKeptAMinute() = runBlocking {
        val station = TenantStation("8004610", "Westerstede-Ocholt", "Westerstede-Ocholt")
        val trains = DepartureRepository2.fetchDepartures(station, force = true)
        // From Ocholt the RE1 runs each hour both ways: on via Oldenburg to Bremen, or via Augustfehn to Leer.
        assertEquals(setOf(Direction.Oldenburg, Direction.Leer), trains.map { it.direction }.toSet())
        for (t in trains) assertEquals(t.toString(), if (t.destination == "Leer (Ostfriesl)") Direction.Leer else Direction.Oldenburg, t.direction)
        // "RE RE1" reads as RE1; the stops before the station are no via.
        assertTrue(trains.any { it.line.startsWith("RE1") } && trains.none { it.line.startsWith("RE ") })
        assertTrue(trains.none { "Oldenburg (Oldb) Hbf" in it.via && it.direction == Direction.Leer })
        assertSame(trains, DepartureRepository2.fetchDepartures(station))
    }
}
