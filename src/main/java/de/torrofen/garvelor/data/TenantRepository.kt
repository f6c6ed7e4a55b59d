/*
 * Tracks which tenant is current and resolves its config, its database row and its storage paths.
 * The slug lives in Compose state seeded from saved prefs, and a missing slug means garvelor.
 * Tenant configs flow from the tenants table through refreshTenants into content/tenants.json and
 * an in-memory list, which loadTenants reads back. One built-in config stands in until a refresh
 * succeeds. Tenant rows are fetched by slug and memoized.
 */
package de.torrofen.garvelor.data

import androidx.compose.runtime.mutableStateOf
import app.sync.FileStore
import app.sync.ProxiedFetcher
import app.sync.SupabaseClientHolder
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.serialization.builtins.ListSerializer

object TenantRepository {
    internal val layerKeys = listOf(
        "bus.stop",
        "train.station",
        "train.direction",
        "waste.street",
        "waste.section",
        "waste.branchSection",
    )

    /**
     * Read from prefs once when the object initializes; a null value is treated as garvelor by
     * currentSlug, and Compose readers recompose when it changes.
     */
    internal val currentSlugState = mutableStateOf(FileStore.prefs.getString("tenant.slug", null))
    /**
     * Set only from a non-empty parse or refresh and never cleared here.
     */
    private var cachedTenants: List<TenantConfig>? = null
    /**
     * Memo for fetchTenant keyed by slug; entries never expire.
     */
    private val tenantCache = mutableMapOf<String, Tenant>()

    // Fallback when no tenant list has been cached yet.
    private val defaultTenants: List<TenantConfig> by lazy {
        listOf(
            TenantConfig(
                "garvelor",
                "Garvelor",
                listOf(53.15, 8.0),
                listOf(52.9, 7.3, 53.3, 8.7),
                listOf(TenantStation(emptyList())),
                "Wildeshausen",
                6407820,
                "garvelor",
                null,
            ),
        )
    }

    private val tenantListSerializer = ListSerializer(TenantConfig.serializer())

    fun tenantScopedPath(basePath: String, slug: String): String {
        // Slug "garvelor" keeps the bare path; slug "foo" with "events" gives "events/tenants/foo".
        return when (slug) {
            "garvelor" -> basePath
            else -> "$basePath/tenants/$slug"
        }
    }

    fun scopeToCurrentTenant(basePath: String): String {
        return tenantScopedPath(basePath, currentSlug())
    }

    /**
     * An in-memory hit returns first. A missing, unparsable or empty file yields defaultTenants
     * without caching, so the file is read again on the next call.
     */
    fun loadTenants(): List<TenantConfig> {
        cachedTenants?.let { return it }
        val text = FileStore.readText("content", "tenants.json")
        val parsed = text?.let {
            runCatching { ProxiedFetcher.fetcher.decodeFromString(tenantListSerializer, it) }.getOrNull()
        }
        if (!parsed.isNullOrEmpty()) {
            cachedTenants = parsed
            return parsed
        }
        return defaultTenants
    }

    fun currentTenantConfig(): TenantConfig {
        val slug = currentSlug()
        // An unknown slug falls through to defaultTenants.first(), so the garvelor config is
        // returned rather than an error.
        return loadTenants().firstOrNull { it.slug == slug } ?: defaultTenants.find { it.slug == slug } ?: defaultTenants.first()
    }

    /** The current municipality's config, under the name the settings use. */
    fun currentConfig(): TenantConfig = currentTenantConfig()

    fun isDefaultTenant(): Boolean = currentSlug() == "garvelor"

    fun currentSlug(): String {
        return currentSlugState.value ?: "garvelor"
    }

    suspend fun fetchCurrentTenant(): Tenant {
        return fetchTenant(currentSlug())
    }

    // Loads the region's tenants and caches those whose config is complete; errors are ignored.
    suspend fun refreshTenants() {
        runCatching {
            val rows = SupabaseClientHolder.supabaseClient.from("tenants").select(
                columns = Columns.raw("id,slug,municipality,config"),
            ) {
                filter { eq("region", "ammerland") }
                order("municipality", Order.ASCENDING)
            }.decodeList<TenantRow>()
            // A row is dropped if its config JSON fails to decode or lacks any of center, bbox,
            // stations, defaultStation, wasteTownId or busDefaultStop; the id comes from the row
            // itself.
            val tenants = rows.mapNotNull { row ->
                val cfg = runCatching {
                    ProxiedFetcher.fetcher.decodeFromJsonElement(TenantRowConfig.serializer(), row.config)
                }.getOrNull() ?: return@mapNotNull null
                val center = cfg.center ?: return@mapNotNull null
                val bbox = cfg.bbox ?: return@mapNotNull null
                val stations = cfg.stations ?: return@mapNotNull null
                TenantConfig(
                    row.slug,
                    row.municipality,
                    center,
                    bbox,
                    stations,
                    cfg.defaultStation ?: return@mapNotNull null,
                    cfg.wasteTownId ?: return@mapNotNull null,
                    cfg.busDefaultStop ?: return@mapNotNull null,
                    row.id,
                )
            }
            // When no row survives, the existing file and in-memory list stay as they were.
            if (tenants.isEmpty()) return
            // The file is written before the memo is set, so loadTenants returns the same list
            // after a restart.
            FileStore.writeText("content", "tenants.json", ProxiedFetcher.fetcher.encodeToString(tenantListSerializer, tenants))
            cachedTenants = tenants
        }
    }

    /**
     * first() throws when no row matches the slug, and nothing is cached in that case, so a later
     * call queries again.
     */
    suspend fun fetchTenant(slug: String): Tenant {
        tenantCache[slug]?.let { return it }
        val tenant = SupabaseClientHolder.supabaseClient.from("tenants").select(
            columns = Columns.raw("id,slug,name,municipality"),
        ) {
            filter { eq("slug", slug) }
        }.decodeList<Tenant>().first()
        tenantCache[slug] = tenant
        return tenant
    }
}
