package v4;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.material.icons.filled.AirKt;
import androidx.compose.material.icons.filled.MapKt;
import androidx.compose.material.icons.filled.TaskKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * {@code v4.l_2}: R8 merged material-icons getter classes into this holder. Its static fields are
 * the icons' cache slots; its methods are the getters, each identified from its call sites (label
 * or contentDescription) with the confidence given.
 */
public final class l_2 {
    /**
     * Cache slot of Icons.Outlined.Verified ("Outlined.Verified"): the callers build it inline on
     * first use and store it here.
     */
    public static ImageVector t;

    private l_2() {
    }

    /**
     * Icons.AutoMirrored.Filled.KeyboardArrowRight: trailing chevron of cards and rows
     * (Filled.ChevronRight is built inline elsewhere). Medium-low.
     */
    public static ImageVector w() {
        return KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** Icons.Filled.Task: tasks ("Aufgaben" toggle, project card badge). Low. */
    public static ImageVector q() {
        return TaskKt.getTask(Icons.Filled.INSTANCE);
    }

    /**
     * Icons.Filled.Map: the selected map tab (unselected = Outlined.Map in {@code v2.H.w}). Medium.
     */
    public static ImageVector y() {
        return MapKt.getMap(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Air: weather "wind". Medium. */
    public static ImageVector p() {
        return AirKt.getAir(Icons.Filled.INSTANCE);
    }
}
