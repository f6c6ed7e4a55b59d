/*
 * Draws the island map of the places screen and supplies the icon and colour for each place kind.
 * CategoryStyles resolves a kind string to an icon and a palette colour; PlaceCategories and the
 * chips hand on to it. WasteAndSuggestionsUi keeps the map data, view size, zoom and camera center
 * in Compose state. Effects load the map, fit the camera and follow the selected pin, gestures
 * change zoom and center, and the Canvas reads all four. A zoom of 0 means the camera is not
 * fitted yet, so drawing and pinching wait until the fit has set it.
 */
package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BakeryDining
import androidx.compose.material.icons.filled.DeliveryDining
import androidx.compose.material.icons.filled.DirectionsBike
import androidx.compose.material.icons.filled.Hiking
import androidx.compose.material.icons.filled.LocalCafe
import androidx.compose.material.icons.filled.LocalHospital
import androidx.compose.material.icons.filled.LocalPharmacy
import androidx.compose.material.icons.filled.Museum
import androidx.compose.material.icons.filled.Park
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Restaurant
import androidx.compose.material.icons.filled.ShoppingBag
import androidx.compose.material.icons.filled.Toys
import androidx.compose.material.icons.filled.VolunteerActivism
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.serialization.MarkerMath
import kotlinx.coroutines.CoroutineScope

/** Icons and colours of the place kinds, for cards, chips and map pins. */
object CategoryStyles {
    /**
     * The kind is lowercased first, so "Cafe" and "cafe" get the same icon; any kind not listed
     * falls back to the plain place pin.
     */
    fun iconOf(kind: String): ImageVector = when (kind.lowercase()) {
        "cafe", "caf\u00e9" -> Icons.Filled.LocalCafe
        "restaurant", "imbiss", "gastro" -> Icons.Filled.Restaurant
        "b\u00e4ckerei" -> Icons.Filled.BakeryDining
        "einkaufen", "drogerie" -> Icons.Filled.ShoppingBag
        "lieferdienst" -> Icons.Filled.DeliveryDining
        "fahrrad", "bikes" -> Icons.Filled.DirectionsBike
        "arzt", "gesundheit", "health", "krankenhaus" -> Icons.Filled.LocalHospital
        "apotheke" -> Icons.Filled.LocalPharmacy
        "spielplatz", "spielpl\u00e4tze", "playgrounds" -> Icons.Filled.Toys
        "ehrenamtskarte", "volunteer" -> Icons.Filled.VolunteerActivism
        "museum", "sehensw\u00fcrdigkeit", "sights" -> Icons.Filled.Museum
        "ausflug", "ausfl\u00fcge", "trips" -> Icons.Filled.Hiking
        "park", "freizeit", "leisure" -> Icons.Filled.Park
        else -> Icons.Filled.Place
    }

    /**
     * The colour comes from the hash of the string as given, not lowercased, so kinds that differ
     * only in case can get different colours while sharing an icon.
     */
    @Composable
    fun colorOf(kind: String): Color = categoryColor(kind)
}

/** The same styles under the names of the place cards. */
object PlaceCategories {
    /**
     * Both members hand on to CategoryStyles, so cards and map pins agree on icon and colour for
     * the same string.
     */
    fun iconFor(kind: String): ImageVector = CategoryStyles.iconOf(kind)

    @Composable
    fun tagColor(tag: String): Color = CategoryStyles.colorOf(tag)
}

/** The favourites-only switch of the places screen. */
@Composable
fun WasteSearchField(label: String, selected: Boolean, modifier: Modifier, icon: ImageVector, onClick: () -> Unit) {
    SelectableChip(label.ifEmpty { null }, primaryColor(), modifier, icon = icon, selected = selected, onClick = onClick)
}

/** A kind filter chip of the places screen. */
@Composable
fun WasteFilterChip(label: String, color: Color, icon: ImageVector, selected: Boolean, onClick: () -> Unit) {
    SelectableChip(label, color, icon = icon, selected = selected, onClick = onClick)
}

/**
 * The island map of the places screen: the land, quarters and roads of [IslandMap.loadMap] with a
 * pin per place. The camera first fits the pins near the tenant's center
 * ([MapCameraFitCoroutine]), follows the selected pin ([positionMarker]) and can be dragged and
 * pinched; a tap on a pin reports its id.
 */
@Composable
fun WasteAndSuggestionsUi(pins: List<MapPin>, selectedId: String?, modifier: Modifier, onPinClick: (String) -> Unit) {
    // Null until the loading coroutine fills it; until then the Canvas draws nothing.
    val mapState = remember { mutableStateOf<IslandMapData?>(null) }
    LaunchedEffect(Unit, block = stateUpdateCoroutine(mapState))
    val sizeState = remember { mutableStateOf(IntSize.Zero) }
    // Zero is the "not fitted" mark: the Canvas and the pinch handler skip their work while it
    // holds.
    val zoomState = remember { mutableFloatStateOf(0f) }
    // Typed Any? so it can go to the fit and positioning helpers that take untyped states; readers
    // cast it back to Offset.
    val centerState = remember { mutableStateOf<Any?>(Offset.Zero) }
    // Keyed on pins, so a new pin list gives a new list object, which restarts the fit effect and
    // the tap detector.
    val stations = remember(pins) { ArrayList(pins) }
    val anyMapState = mapState.untyped()
    // Refits whenever the pins, the measured view size or the loaded map change; the first layout,
    // which moves the size off zero, is one such trigger.
    LaunchedEffect(stations, sizeState.value, mapState.value) {
        @Suppress("UNCHECKED_CAST")
        val fit = MapCameraFitCoroutine(stations, sizeState, mapState, zoomState, centerState, null) as suspend CoroutineScope.() -> Unit
        fit(this)
    }
    // Keyed on whether zoom is 0 rather than on zoom itself, so the first fit reruns this once and
    // centers a pin selected before the fit, while later pinches do not restart it.
    LaunchedEffect(selectedId, zoomState.floatValue == 0f) {
        if (selectedId != null) positionMarker(stations, selectedId, zoomState, sizeState, anyMapState, centerState)
    }
    val land = primaryColor().copy(alpha = 0.08f)
    val quarter = primaryColor().copy(alpha = 0.16f)
    val road = secondaryTextColor().copy(alpha = 0.5f)
    val water = accentColor().copy(alpha = 0.12f)
    Box(
        modifier
            .clip(RoundedCornerShape(16.dp))
            .background(water)
            .onSizeChanged { sizeState.value = it }
            .pointerInput(Unit) {
                // Pan is in screen pixels, so it is divided by the new zoom to move the center in
                // map units: a 100 px drag at zoom 2 shifts the center 50 units the other way.
                detectTransformGestures { _, pan, gestureZoom, _ ->
                    val zoom = zoomState.floatValue
                    if (zoom != 0f) {
                        zoomState.floatValue = MarkerMath.cameraFor(mapState, sizeState, zoom * gestureZoom)
                        centerState.value = (centerState.value as Offset) - pan / zoomState.floatValue
                    }
                }
            }
            .pointerInput(stations) {
                // The nearest pin by screen distance wins, but only within 24 dp; with pins 10 px
                // and 30 px away at density 1, the 10 px pin is reported.
                detectTapGestures { tap ->
                    val zoom = zoomState.floatValue
                    val center = centerState.value as Offset
                    val hit = stations.minByOrNull { pin -> (screenPoint(pin, zoom, center, sizeState.value) - tap).getDistance() }
                    if (hit != null && (screenPoint(hit, zoom, center, sizeState.value) - tap).getDistance() < 24.dp.toPx()) {
                        onPinClick(hit.id)
                    }
                }
            }
    ) {
        Canvas(Modifier.fillMaxSize()) {
            val map = mapState.value ?: return@Canvas
            val zoom = zoomState.floatValue
            if (zoom == 0f) return@Canvas
            val center = centerState.value as Offset
            // Together with the scale below, this puts a map point p at (p - center) * zoom + size
            // / 2, the same formula as screenPoint, so pins line up with the land. Example: width
            // 400, center.x 50, zoom 2, x 60 gives 220.
            translate(size.width / 2 - center.x * zoom, size.height / 2 - center.y * zoom) {
                scale(zoom, zoom, pivot = Offset.Zero) {
                    drawPath(map.land.asComposePath(), land)
                    for (path in map.streets.values) drawPath(path.asComposePath(), quarter)
                    // The stroke width is divided by zoom because the scale multiplies it back,
                    // keeping roads 2 dp wide on screen at any zoom.
                    for (path in map.minorRoads.values) drawPath(path.asComposePath(), road, style = Stroke(width = 2.dp.toPx() / zoom))
                }
            }
            // Pins are drawn outside the transform in screen coordinates, so their size stays
            // fixed while zooming; each gets a white ring 2 dp wider than its dot, and the
            // selected one is 11 dp instead of 7 dp.
            for (pin in stations) {
                val point = screenPoint(pin, zoom, center, sizeState.value)
                val radius = if (pin.id == selectedId) 11.dp.toPx() else 7.dp.toPx()
                drawCircle(Color.White, radius + 2.dp.toPx(), point)
                drawCircle(pin.color, radius, point)
            }
        }
    }
}

/** Where [pin] lands in a view of [size] with the camera at [center] and [zoom]. */
private fun screenPoint(pin: MapPin, zoom: Float, center: Offset, size: IntSize): Offset =
    Offset(
        (IslandMap.toPathX(pin.lon) - center.x) * zoom + size.width / 2f,
        (IslandMap.toPathY(pin.lat) - center.y) * zoom + size.height / 2f,
    )

/** The same state, read and written untyped. */
@Suppress("UNCHECKED_CAST")
private fun <T> MutableState<T>.untyped(): MutableState<Any?> = this as MutableState<Any?>
