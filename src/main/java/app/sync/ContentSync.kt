/*
 * Mirrors a tenant's remote content files into a local tenant-scoped directory and reads them
 * back. syncContent looks up the tenant by slug and lists its content_files rows. It downloads
 * only rows whose updated_at differs from the local manifest or whose local file is missing, and
 * keeps a download only if it parses as a JSON object. It then rewrites manifest.json. cacheFile
 * later reads "<name>.json" from the current tenant's content-files directory.
 */
package app.sync

import de.torrofen.garvelor.data.ContentFileRow
import de.torrofen.garvelor.data.TenantRepository
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonObject

object ContentSync {
    /**
     * Serializer for the manifest, a flat map from file name to the updated_at string last stored
     * for it.
     */
    private val json = MapSerializer(String.serializer(), String.serializer())

    /** Returns the cached content file JSON for [name], or null. */
    fun cacheFile(name: String): String? =
        FileStore.readText(
            TenantRepository.scopeToCurrentTenant("content-files"),
            "$name.json",
        )

    /** Syncs the [tenantSlug]'s remote files into its tenant-scoped content-files dir. Best-effort. */
    suspend fun syncContent(tenantSlug: String) {
        // Any exception is swallowed, for example from the tenant lookup or the query. Because the
        // manifest is written only after the loop, a failure mid-loop leaves the new files on disk
        // but unrecorded, so the next sync fetches them again.
        runCatching {
            val dir = TenantRepository.tenantScopedPath("content-files", tenantSlug)
            val slug = tenantSlug
            val tenant = TenantRepository.fetchTenant(slug)
            val remote = SupabaseClientHolder.client.from("content_files")
                .select(Columns.raw("name,path,updated_at")) {
                    filter { eq("tenant_id", tenant.id) }
                }
                .decodeList<ContentFileRow>()

            val manifestText = FileStore.readText(dir, "manifest.json")
            // A missing or undecodable manifest becomes an empty map, so every remote file is
            // fetched again.
            val manifest = manifestText?.let { runCatching { ProxiedFetcher.json.decodeFromString(json, it) }.getOrNull() }
                ?: emptyMap()
            val updated = manifest.toMutableMap()

            for (row in remote) {
                // Skips only when both hold: the stored timestamp equals the remote one and the
                // local file exists. A deleted local file with a matching timestamp is still
                // re-fetched.
                if (updated[row.name] == row.updatedAt && FileStore.readText(dir, "${row.name}.json") != null) continue
                val text = runCatching {
                    ProxiedFetcher.fetchTextDirect("${SupabaseClientHolder.url}/storage/v1/object/public/content/${row.path}")
                }.getOrNull() ?: continue
                // Only keep it if it decodes to a JSON object.
                val obj = runCatching { ProxiedFetcher.json.decodeFromString(JsonObject.serializer(), text) }.getOrNull()
                if (obj != null) {
                    FileStore.writeText(dir, "${row.name}.json", text)
                    // A failed fetch or a non-object body leaves the old manifest entry unchanged,
                    // so that file is retried on the next sync.
                    updated[row.name] = row.updatedAt
                }
            }
            // Entries for names no longer listed remotely are carried over, because updated starts
            // as a copy of the manifest.
            FileStore.writeText(dir, "manifest.json", ProxiedFetcher.json.encodeToString(json, updated))
        }
    }
}
