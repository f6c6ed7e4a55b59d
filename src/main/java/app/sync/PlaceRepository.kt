/*
 * Keeps the tenant's place directories at three levels: an in-memory map, one JSON file per
 * directory in the tenant's places folder, and the Supabase tables place_directories and places.
 * group reads from the map, then from the file, then falls back to an empty directory.
 * refreshDirectory refetches a directory only when its fetched_at differs from the file's, then
 * writes the file and the map entry.
 */
package app.sync

import de.torrofen.garvelor.data.DirectoryRow
import de.torrofen.garvelor.data.Place
import de.torrofen.garvelor.data.PlaceDirectory
import de.torrofen.garvelor.data.PlaceRow
import de.torrofen.garvelor.data.TenantRepository
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order

/**
 * The tenant's place directories (health, playgrounds, gastro, bikes, volunteer, trips, sights,
 * leisure), fetched from Supabase and cached per tenant as `places/<directory>.json`.
 */
object PlaceRepository {
    /**
     * The folder is part of the key, so entries from different folders never mix.
     */
    private val cache = mutableMapOf<String, PlaceDirectory>()

    /** The cached directory [key] of the current tenant; empty when it was never fetched. */
    fun group(key: String): PlaceDirectory {
        val folder = TenantRepository.scopeToCurrentTenant("places")
        // getOrPut also stores the empty fallback, so a directory that is missing at first read
        // stays empty in memory until refreshDirectory replaces it.
        return cache.getOrPut("$folder/$key") { readCached(folder, key) ?: PlaceDirectory() }
    }

    /** Fetches every directory of the tenant [slug] whose fetch time differs from the cached one. */
    suspend fun refreshDirectory(slug: String) {
        val tenant = TenantRepository.fetchTenant(slug)
        // The folder is built from slug rather than from the current tenant.
        val folder = TenantRepository.tenantScopedPath("places", slug)
        val rows = SupabaseClientHolder.client.from("place_directories")
            .select(Columns.raw("directory,source,fetched_at")) { filter { eq("tenant_id", tenant.id) } }
            .decodeList<DirectoryRow>()
        for (row in rows) {
            // A missing or unreadable file yields null, so that directory is fetched unless the
            // row's time is also null. Equal times skip the places query.
            if (readCached(folder, row.directory)?.fetchedAt == row.fetchedAt) continue
            val places = SupabaseClientHolder.client.from("places").select(
                Columns.raw(
                    "external_id,directory,kind,name,teaser,street,phone,email,website,hours,rest_day," +
                        "season_note,features,lat,lon,sort_order,extra_link_title,extra_link_url",
                ),
            ) {
                filter {
                    eq("tenant_id", tenant.id)
                    eq("directory", row.directory)
                }
                // The stored list keeps the sort_order of the rows.
                order("sort_order", Order.ASCENDING)
            }.decodeList<PlaceRow>().map { it.toPlace() }
            val directory = PlaceDirectory(row.source, row.fetchedAt, places)
            // The file is written before the map. If a query or the write throws, the loop stops,
            // and the directories already handled stay updated.
            FileStore.writeText(
                folder,
                "${row.directory}.json",
                ProxiedFetcher.json.encodeToString(PlaceDirectory.serializer(), directory),
            )
            cache["$folder/${row.directory}"] = directory
        }
    }

    private fun readCached(folder: String, key: String): PlaceDirectory? =
        FileStore.readText(folder, "$key.json")?.let {
            // Decoding errors become null, so a corrupt file reads as never fetched.
            runCatching { ProxiedFetcher.json.decodeFromString(PlaceDirectory.serializer(), it) }.getOrNull()
        }

    /**
     * kind becomes category, and lat and lon become latitude and longitude. The selected directory
     * column is not carried over.
     */
    private fun PlaceRow.toPlace() = Place(
        id = externalId,
        name = name,
        category = kind,
        teaser = teaser,
        street = street,
        phone = phone,
        email = email,
        website = website,
        hours = hours,
        restDay = restDay,
        seasonNote = seasonNote,
        latitude = lat,
        longitude = lon,
        features = features,
        extraLinkTitle = extraLinkTitle,
        extraLinkUrl = extraLinkUrl,
    )
}
