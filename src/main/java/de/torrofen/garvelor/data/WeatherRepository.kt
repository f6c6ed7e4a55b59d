package de.torrofen.garvelor.data

import app.sync.FileStore
import app.sync.ProxiedFetcher
import app.sync.TimeUtils
import java.time.LocalDate
import java.util.Locale

/**
 * Hourly weather from Bright Sky for the tenant center, cached per tenant
 * and day in fileStore for offline use.
 */
object WeatherRepository {
    /** Cached forecast of one day, or null when never fetched. */
    fun loadWeather(day: LocalDate): WeatherDay? {
        // An unreadable cache file counts as not cached.
        val json = FileStore.readText(weatherFolder(), "$day.json") ?: return null
        return try {
            ProxiedFetcher.json.decodeFromString(WeatherDay.serializer(), json)
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * Fetches and caches [date]'s hourly weather at the tenant center, or at
     * the default coordinates when the center is missing.
     */
    suspend fun fetchWeather(date: LocalDate): WeatherDay {
        val tenant = TenantRepository.currentTenantConfig()
        // Fixed Locale avoids locale-specific decimal separators in the URL.
        val lat = String.format(Locale.US, "%.3f", tenant.center.getOrElse(0) { 53.2575 })
        val lon = String.format(Locale.US, "%.3f", tenant.center.getOrElse(1) { 7.9273 })
        val weather = ProxiedFetcher.json.decodeFromString(
            WeatherResponse.serializer(),
            ProxiedFetcher.fetchText("https://api.brightsky.dev/weather?lat=$lat&lon=$lon&date=$date&tz=Europe/Berlin"),
        )

        // Hours on other dates or with unparseable timestamps are dropped.
        val hours = weather.weather.filter { TimeUtils.parse(it.timestamp)?.toLocalDate() == date }
        val day = WeatherDay(hours, station = weather.sources.firstOrNull()?.stationName)
        // Each fetch overwrites that day's cached file.
        FileStore.writeText(
            weatherFolder(),
            "$date.json",
            ProxiedFetcher.json.encodeToString(WeatherDay.serializer(), day),
        )
        return day
    }

    /**
     * Scoped per tenant, so tenants never read each other's forecasts.
     */
    private fun weatherFolder(): String =
        TenantRepository.scopeToCurrentTenant("weather")
}
