/*
 * Exercises WeatherRepository for the tenant set through AppointmentSharer.setTenantSlug. A
 * fetched day two days ahead may hold only hours of that date, and loadWeather must then return an
 * equal value. The cache is kept apart per tenant, and a cache file that cannot be parsed makes
 * loadWeather give null.
 */
package de.torrofen.garvelor.weather

import app.sync.FileStore
import app.sync.TimeUtils
import app.ui.AppointmentSharer
import de.torrofen.garvelor.AppDriver
import de.torrofen.garvelor.data.TenantRepository
import de.torrofen.garvelor.data.WeatherRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The weather cache the screen shows before the network answers. */
@RunWith(RobolectricTestRunner::class)
class WeatherRepositoryTest {
    @Test
    fun aFetchedDayHoldsOnlyItsHoursAndIsCachedPerMunicipality() = runBlocking {
        // The instance is discarded, so only its construction matters before the repository calls.
        AppDriver()
        AppointmentSharer.setTenantSlug("apen")
        val date = LocalDate.now().plusDays(2)
        val apen = WeatherRepository.fetchWeather(date)
        assertTrue(apen.hours.isNotEmpty())
        assertTrue(apen.hours.all { TimeUtils.parse(it.timestamp)?.toLocalDate() == date })
        assertEquals(apen, WeatherRepository.loadWeather(date))

        // Another municipality neither reads Apen's file nor gets Apen's weather.
        AppointmentSharer.setTenantSlug("westerstede")
        assertNull(WeatherRepository.loadWeather(date))
        // The second tenant's fetch must bring other hours, so the answer depends on the tenant
        // and not only on the date.
        assertNotEquals(apen.hours, WeatherRepository.fetchWeather(date).hours)

        // An unreadable cache file counts as not cached.
        FileStore.file(TenantRepository.scopeToCurrentTenant("weather"), "$date.json").writeText("{")
        assertNull(WeatherRepository.loadWeather(date))
    }
}
