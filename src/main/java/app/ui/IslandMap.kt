/*
 * Turns longitude and latitude into flat meter coordinates and builds Android Path shapes from
 * JSON coordinate rings for drawing the island map. loadMap picks the map JSON, parses it into
 * street, road and land paths, and falls back to a rectangle from the tenant bounding box when
 * nothing parses. The single cache entry is keyed by tenant slug, so switching tenant forces a
 * reload.
 */
package app.ui

import android.graphics.Path
import app.sync.ContentSync
import app.sync.FileStore
import de.torrofen.garvelor.data.TenantRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.math.cos

object IslandMap {
    // Equirectangular projection around a fixed reference point: x = east-west meters,
    // y = negated north-south meters (Canvas y grows downward).
    val metersPerDegreeLon = cos(Math.toRadians(53.26)) * 111320.0

    @JvmStatic
    fun toPathX(lon: Double): Float = ((lon - 7.935) * metersPerDegreeLon).toFloat()

    @JvmStatic
    fun toPathY(lat: Double): Float = (-(lat - 53.26) * 111320.0).toFloat()

    /**
     * Returns left, top, right, bottom in path units, reading bbox[1] and bbox[3] as longitudes
     * and bbox[0] and bbox[2] as latitudes.
     */
    fun bounds(): FloatArray {
        val box = TenantRepository.currentTenantConfig().bbox
        return floatArrayOf(toPathX(box[1]), toPathY(box[2]), toPathX(box[3]), toPathY(box[0]))
    }

    fun buildPath(
        polygons: JsonArray?,
        close: Boolean,
    ): Path {
        val path = Path()
        // Each ring is a list of [lon, lat] pairs. Its first point starts a new subpath and the
        // rest draw lines from it. A null array yields an empty path.
        polygons?.forEach { ring ->
            ring.jsonArray.forEachIndexed { i, point ->
                val coord = point.jsonArray
                val x = toPathX(coord[0].jsonPrimitive.content.toDouble())
                val y = toPathY(coord[1].jsonPrimitive.content.toDouble())
                if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            if (close) path.close()
        }
        return path
    }

    @Volatile
    var cache: CachedStops? = null

    /**
     * Loads the static island map, preferring the synced snapshot ([ContentSync.cacheFile]) and
     * falling back to the bundled asset (default tenant only). Without a usable map, the land is
     * the tenant's bounding box. The result is cached per tenant slug.
     */
    suspend fun loadMap(): IslandMapData {
        val slug = TenantRepository.currentSlug()
        // A hit returns without any I/O.
        cache?.takeIf { entry -> entry.slug == slug }?.let { return it.value }
        val loaded =
            withContext(Dispatchers.IO) {
                val mapJson =
                    ContentSync.cacheFile("inselkarte")
                        ?: if (TenantRepository.isDefaultTenant()) {
                            FileStore.context.assets
                                .open("inselkarte.json")
                                .bufferedReader()
                                .use { it.readText() }
                        } else {
                            null
                        }
                val root =
                    mapJson
                        ?.let { runCatching { Json.parseToJsonElement(it).jsonObject }.getOrNull() }
                if (root == null) {
                    // No usable map: no streets, the land is the tenant's bounding box.
                    val box = bounds()
                    val land = Path()
                    land.addRect(box[0], box[1], box[2], box[3], Path.Direction.CW)
                    IslandMapData(
                        streets = emptyMap(),
                        minorRoads = emptyMap(),
                        water = Path(),
                        land = land,
                        bounds = box,
                    )
                } else {
                    IslandMapData(
                        streets = root["polygons"]?.jsonObject?.mapValues { buildPath(it.value.jsonArray, close = true) } ?: emptyMap(),
                        minorRoads = root["lines"]?.jsonObject?.mapValues { buildPath(it.value.jsonArray, close = false) } ?: emptyMap(),
                        water = Path(),
                        land = buildPath(root["land"]?.jsonArray, close = true),
                        bounds = bounds(),
                    )
                }
            }
        cache = CachedStops(slug, loaded)
        return loaded
    }
}
