/*
 * Moves the map camera to one station's pin and places the marker there, converting the pin's
 * longitude and latitude to path coordinates.
 */
package app.ui

import S0.j_2
import app.serialization.MarkerMath
import N.a0_2
import N.d0_2
import N.g
import N.h
import S0.a

internal suspend fun positionMarker(
    stations: ArrayList<MapPin>,
    stationId: String,
    mapState: d0_2,
    zoomState: a0_2<j_2>,
    cameraState: a0_2<Any?>,
    markerState: a0_2<Any?>,
) {
    val station = stations.firstOrNull { it.id == stationId }
    // Skipped when no pin has that id or mapState.g() is zero; maxOf keeps the scale from dropping
    // below g().
    if (station != null && mapState.g() != 0f) {
        // the upper 32 bits of the packed size hold the width
        val targetScale = maxOf(mapState.g(), zoomState.value.a.shr(32).toInt() / 900f)
        mapState.h(MarkerMath.cameraFor(cameraState, zoomState, targetScale))
        val x = IslandMap.toPathX(station.lon)
        val y = IslandMap.toPathY(station.lat)
        MarkerMath.placeMarker(zoomState, mapState, markerState, x, y)
    }
}
