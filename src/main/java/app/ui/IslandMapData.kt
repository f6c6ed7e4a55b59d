package app.ui

import android.graphics.Path

/**
 * The island map in path coordinates ([IslandMap.toPathX]/[IslandMap.toPathY]): named street
 * polygons, named minor-road lines, water, land, and the bounds (left, top, right, bottom).
 */
class IslandMapData(
    val streets: Map<String, Path>,
    val minorRoads: Map<String, Path>,
    val water: Path,
    val land: Path,
    val bounds: FloatArray,
)

/** The map cached for one tenant [slug]. */
class CachedStops(val slug: String, val value: IslandMapData)
