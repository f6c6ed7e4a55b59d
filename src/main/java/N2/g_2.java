package N2;

import kotlin.comparisons.ComparisonsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * R8's merged holder of ComparisonsKt and EnumEntriesKt, and of the app's map camera functions i
 * and j (app.serialization.MarkerMath).
 */
public final class g_2 {

    private g_2() {
    }

    /** compareValues(a, b) of sortedBy / compareBy. */
    public static int v(Comparable<?> a, Comparable<?> b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static <E extends Enum<E>> EnumEntries<E> C(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    /** The map camera's zoom, kept within the map (MarkerMath.cameraFor). */
    @SuppressWarnings("rawtypes")
    public static float j(androidx.compose.runtime.MutableState mapState, androidx.compose.runtime.MutableState sizeState, float zoom) {
        return app.serialization.MarkerMath.cameraFor(mapState, sizeState, zoom);
    }

    /** Centers the map camera on a path point (MarkerMath.placeMarker). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void i(androidx.compose.runtime.MutableState sizeState, androidx.compose.runtime.MutableFloatState zoomState, androidx.compose.runtime.MutableState centerState, float x, float y) {
        app.serialization.MarkerMath.placeMarker(sizeState, zoomState, centerState, x, y);
    }
}
