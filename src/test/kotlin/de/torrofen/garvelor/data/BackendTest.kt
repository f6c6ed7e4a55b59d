package de.torrofen.garvelor.data

import de.torrofen.garvelor.AppDriver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The data layer against the Supabase stand-in: the schema and the queries must agree. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {
    @Test
    fun municipalitiesAndTheirGroupsComeFromTheBackend() = runBlocking {
        AppDriver.startProviders()
        TenantRepository.refreshTenants()
        val tenants = TenantRepository.loadTenants()
        assertEquals(listOf("apen", "bad-zwischenahn", "garvelor", "westerstede"), tenants.map { it.slug }.sorted())
        val garvelor = tenants.single { it.slug == "garvelor" }
        assertTrue(garvelor.stations.isNotEmpty())

        val groups = CommunityApi.fetchFeaturedCommunities(garvelor.tenantID!!)
        assertTrue(groups.map { it.name }.toString(), groups.any { it.name == "Heimatverein Garvelor" && it.status == "approved" })
        // Of the other municipalities' groups only the countywide ones come.
        assertEquals(listOf("Gartenfreunde Westerstede"), groups.filter { it.tenantId != garvelor.tenantID }.map { it.name })
    }
}
