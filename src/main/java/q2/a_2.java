package q2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.material.icons.filled.CloudKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * {@code q2.a_2}: R8 merged kotlin.math's MathKt ({@code C}) and material-icons getter classes into
 * this holder. Its methods are the getters, each identified from its call sites (label or
 * contentDescription) with the confidence given.
 */
public final class a_2 {
    private a_2() {
    }

    /** Icons.Filled.Delete: "Löschen", "Entfernen" (photo, logo). Medium-high. */
    public static ImageVector p() {
        return DeleteKt.getDelete(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Clear: "Entfernen" (member, poll option; Close is {@code p0.c_2.k()}). Low. */
    public static ImageVector x() {
        return ClearKt.getClear(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Lock: the menu item "Umfrage beenden" (no label of its own). Low. */
    public static ImageVector u() {
        return LockKt.getLock(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.KeyboardArrowDown: "Nach unten". Medium. */
    public static ImageVector t() {
        return KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Cloud: weather fallback (no or unknown icon). Medium. */
    public static ImageVector o() {
        return CloudKt.getCloud(Icons.Filled.INSTANCE);
    }

    /** {@code kotlin.math.roundToInt(Double)}. */
    public static int C(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
