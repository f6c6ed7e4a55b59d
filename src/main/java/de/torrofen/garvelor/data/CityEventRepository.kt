/*
 * Loads the current tenant's city events for a date range from the city_events table and can
 * mirror the list into a tenant-scoped file cache. TenantRepository supplies both the tenant row
 * used in the filter and the current slug that picks the cache folder. Both are read at call time,
 * so they agree only if the slug does not change mid-call.
 */
package de.torrofen.garvelor.data

import app.sync.FileStore
import app.sync.ProxiedFetcher
import app.sync.SupabaseClientHolder
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.serialization.builtins.ListSerializer
import java.time.LocalDate

/**
 * Reads the current tenant's city events from Supabase. When [cacheKey] is given,
 * the result is also written to the tenant's events cache.
 */
object CityEventRepository {
    /** Java-style access to the object. */
    val instance: CityEventRepository get() = this

    /**
     * Both bounds are inclusive and go to the day column as ISO-8601 text from LocalDate.toString;
     * an endDate before startDate matches nothing.
     */
    suspend fun fetchCityEvents(
        startDate: LocalDate,
        endDate: LocalDate,
        cacheKey: String?,
    ): List<CityEvent> {
        // fetchCurrentTenant memoizes per slug, so only the first call for a slug queries the
        // tenants table.
        val tenant = TenantRepository.fetchCurrentTenant()
        val events: List<CityEvent> = SupabaseClientHolder.supabaseClient.from("city_events").select(
            columns = Columns.raw(
                "external_id,title,day,starts_at,ends_at,summary,location,organizer,category,series_note,detail_url",
            ),
        ) {
            filter {
                eq("tenant_id", tenant.id)
                and {
                    gte("day", startDate.toString())
                    lte("day", endDate.toString())
                }
                // exact with null tests IS NULL, so soft-deleted rows are left out.
                exact("deleted_at", null)
            }
            order("starts_at", Order.ASCENDING)
            // Rows come earliest start first, and no more than 2000 are returned.
            limit(2000)
        }.decodeList<CityEvent>()

        // The file is named cacheKey plus .json; for the default tenant the folder is plain
        // events, otherwise events/tenants/<slug>.
        if (cacheKey != null) {
            FileStore.writeText(
                TenantRepository.scopeToCurrentTenant("events"),
                "$cacheKey.json",
                ProxiedFetcher.fetcher.encodeToString(ListSerializer(CityEvent.serializer()), events),
            )
        }
        return events
    }
}
