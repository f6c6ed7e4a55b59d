package app.sync

import de.torrofen.garvelor.data.TenantRepository
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object BusStopRepository {
    // Snapshot of the stop list, keyed by the tenant it was read for so a switch re-reads instead of
    // showing the previous tenant's stops.
    var cache: Pair<String, List<BusStop>>? = null

    // Bundled stop list for the default tenant, used when no stop list can be loaded.
    // Other tenants get an empty list then.
    val defaultStops = listOf(
        BusStop("009098661", "Westerstede ZOB"),
        BusStop("009098621", "Westerstede Altenheim"),
        BusStop("009098630", "Westerstede Am Esch"),
        BusStop("009098623", "Westerstede Ammerland-Klinik"),
        BusStop("009098624", "Westerstede Amtsgericht"),
        BusStop("009060998", "Westerstede An der Norderbäke"),
        BusStop("009098628", "Westerstede Brakenhoffschule"),
        BusStop("009098631", "Westerstede Detershof"),
        BusStop("009098627", "Westerstede Eichendorffstraße"),
        BusStop("009098633", "Westerstede Famila"),
        BusStop("009098634", "Westerstede Finanzamt"),
        BusStop("009098637", "Westerstede Goethestraße"),
        BusStop("009098639", "Westerstede Gymnasium"),
        BusStop("009098641", "Westerstede Hössenbad"),
        BusStop("009098644", "Westerstede Kreishaus"),
        BusStop("009098645", "Westerstede Kuhlenstraße"),
        BusStop("009098647", "Westerstede Lüttje Moorpadd"),
        BusStop("009098651", "Westerstede Oberschule"),
        BusStop("009098655", "Westerstede Süderstraße/Virchowstraße"),
        BusStop("009098657", "Westerstede Telekom"),
        BusStop("009098666", "Westerstede-Lindern Rosenkrug"),
        BusStop("009098668", "Westerstede-Ocholt Bahnhof"),
    )

    // Looks the stop up by id, then the tenant's default stop, then the first stop; with no stops
    // at all it is built from the tenant config.
    fun findStop(id: String): BusStop {
        // Read once here; it serves both as a match candidate and as the id of the built stop.
        val stops = loadStops()
        // The default id may be absent from the loaded list, hence the further fallbacks below.
        val defaultId = TenantRepository.currentTenantConfig().busDefaultStop
        return stops.firstOrNull { it.id == id }
            ?: stops.firstOrNull { it.id == defaultId }
            ?: stops.firstOrNull()
            ?: BusStop(defaultId, TenantRepository.currentTenantConfig().municipality)
    }

    fun loadStops(): List<BusStop> {
        // The tenant slug is part of the cache key, so switching tenant reads the stops again.
        cache?.takeIf { it.first == TenantRepository.currentSlug() }?.second?.let { return it }

        // Prefer the tenant's content folder, then the synced cache file; the first source that
        // parses to a non-empty list wins.
        val stops = listOfNotNull(
            FileStore.readText(TenantRepository.scopeToCurrentTenant("content"), "bus-stops.json"),
            ContentSync.cacheFile("bus-stops"),
        )
            .firstNotNullOfOrNull { raw ->
                runCatching {
                        // A missing "stops", "id" or "name" key throws inside runCatching, so that
                        // source counts as unreadable and the next one is tried.
                        val stopsJson = ProxiedFetcher.json.parseToJsonElement(raw).jsonObject["stops"]!!.jsonArray
                        stopsJson.map { stop ->
                            val obj = stop.jsonObject
                            // Content of a non-string primitive is taken as its raw text, so
                            // numeric ids are accepted too.
                            BusStop(
                                id = obj["id"]!!.jsonPrimitive.content,
                                name = obj["name"]!!.jsonPrimitive.content,
                            )
                        }
                    }
                    .getOrNull()
                    ?.takeIf { it.isNotEmpty() }
            }
            ?: if (TenantRepository.isDefaultTenant()) defaultStops else emptyList()

        // Fallback and empty results are cached as well, so the files are not read again until the
        // tenant slug changes.
        cache = Pair(TenantRepository.currentSlug(), stops)
        return stops
    }
}
