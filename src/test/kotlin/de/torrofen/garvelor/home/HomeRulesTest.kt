package de.torrofen.garvelor.home

import app.sync.ContentSync
import app.ui.AppointmentSharer
import app.ui.HomeTile
import app.ui.HomeTileStore
import app.ui.StopEntry
import de.torrofen.garvelor.AppDriver
import de.torrofen.garvelor.data.TenantRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The rules of the start, the home tiles and the refresh: the tile store's visibility and order, the municipality list and
 * what picking the same one again keeps, and when the content sync fetches a file.
 */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("garvelor", 0)

    @Test
    fun hiddenTilesDefaultToTheVolunteerTileAndDropUnknownNames() {
        assertEquals(setOf(HomeTile.Volunteer), HomeTileStore.hiddenTiles)
        prefs.edit().putString("home.hidden", "gastro,old-tile,bus").commit()
        assertEquals(setOf(HomeTile.Gastro, HomeTile.Bus), HomeTileStore.hiddenTiles)
        prefs.edit().putString("home.hidden", "").commit()
        assertEquals(emptySet<HomeTile>(), HomeTileStore.hiddenTiles)
    }

    @Test
    fun savedOrdersAreCompletedAndMovesStayInTheirSection() {
        prefs.edit().putString("home.order", "city,nonsense").commit()
        assertEquals(listOf(StopEntry.City, StopEntry.Transit, StopEntry.Personal), HomeTileStore.tileOrder)

        // The first tile of a section can't move up: nothing is saved.
        HomeTileStore.moveTile(HomeTile.Train, -1)
        assertNull(prefs.getString("home.tiles", null))
        // A move saves the other sections first, then the moved section in its new order.
        HomeTileStore.moveTile(HomeTile.Tasks, -1)
        assertEquals(
            listOf(HomeTile.Train, HomeTile.Bus) + HomeTile.entries.filter { it.section == StopEntry.City } +
                listOf(HomeTile.Tasks, HomeTile.Waste),
            HomeTileStore.getTiles(),
        )
        assertEquals(listOf(HomeTile.Tasks, HomeTile.Waste), HomeTileStore.tilesInSection(StopEntry.Personal))
    }

    @Test
    fun withoutAListTheBuiltInMunicipalityAndTheSameOneAgainKeepsTheChoices() {
        AppDriver.startProviders()
        // Before the first refresh (or with an unreadable cache) only the built-in Garvelor is offered.
        File(RuntimeEnvironment.getApplication().filesDir, "content").mkdirs()
        File(RuntimeEnvironment.getApplication().filesDir, "content/tenants.json").writeText("[{\"slug\":")
        assertEquals(listOf("garvelor"), TenantRepository.loadTenants().map { it.slug })
        prefs.edit().putString("tenant.slug", "apen").putString("bus.stop", "1").commit()
        runBlocking { AppointmentSharer.setTenantSlug("apen") }
        assertEquals("1", prefs.getString("bus.stop", null))
    }

    @Test
    fun theContentSyncFetchesOnlyNewOrMissingFiles() = runBlocking {
        AppDriver.startProviders()
        val file = File(RuntimeEnvironment.getApplication().filesDir, "content-files/bus-stops.json")
        ContentSync.syncContent("garvelor")
        assertTrue(file.readText().contains("Garvelor Dorfplatz"))
        // The manifest still names the file's date: the next sync leaves the file as it is.
        file.writeText("{\"kept\": true}")
        ContentSync.syncContent("garvelor")
        assertEquals("{\"kept\": true}", file.readText())
    }
}
