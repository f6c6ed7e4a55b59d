package app.serialization

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import app.ui.IslandMapData

/**
 * Camera of the island map: a zoom in pixels per path unit (meter) and a center in path
 * coordinates ([app.ui.IslandMap.toPathX]/[app.ui.IslandMap.toPathY]).
 */
object MarkerMath {
    /** The closest zoom: four pixels per meter. */
    const val MAX_ZOOM = 4f

    /**
     * [zoom] kept between the zoom at which the whole map fits the view of [sizeState] and
     * [MAX_ZOOM]. Without a map or a measured view the zoom is returned as it is.
     */
    @JvmStatic
    fun cameraFor(mapState: MutableState<*>, sizeState: MutableState<*>, zoom: Float): Float {
        val map = mapState.value as IslandMapData? ?: return zoom
        val size = sizeState.value as IntSize
        val mapWidth = map.bounds[2] - map.bounds[0]
        val mapHeight = map.bounds[3] - map.bounds[1]
        if (size.width == 0 || size.height == 0 || mapWidth <= 0f || mapHeight <= 0f) return zoom
        val fitAll = minOf(size.width / mapWidth, size.height / mapHeight)
        return zoom.coerceIn(minOf(fitAll, MAX_ZOOM), MAX_ZOOM)
    }

    /** The packed value of the IntSize [size] (width in the high, height in the low 32 bits). */
    @JvmStatic
    fun packedSize(size: Any?): Long {
        val s = size as IntSize
        return (s.width.toLong() shl 32) or (s.height.toLong() and 0xFFFFFFFFL)
    }

    /** Centers the camera on the path point ([x], [y]). */
    @JvmStatic
    fun placeMarker(sizeState: MutableState<*>, zoomState: MutableFloatState, centerState: MutableState<Any?>, x: Float, y: Float) {
        centerState.value = Offset(x, y)
    }
}
