package H1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DateRangeKt;
import androidx.compose.material.icons.outlined.EditKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * {@code H1.g_2}: R8 merged material-icons getter classes into this holder. Its static fields are
 * the icons' cache slots; its methods are the getters, each identified from its call sites (label
 * or contentDescription) with the confidence given.
 */
public final class g_2 {
    /**
     * Cache slot of Icons.Filled.Verified ("Filled.Verified"): the callers build it inline on first
     * use and store it here.
     */
    public static ImageVector A;

    /**
     * Cache slot of Icons.AutoMirrored.Filled.Logout ("AutoMirrored.Filled.Logout"): the callers
     * build it inline on first use and store it here.
     */
    public static ImageVector b;

    /**
     * Cache slot of Icons.Filled.Search ("Filled.Search"): the callers build it inline on first use
     * and store it here.
     */
    public static ImageVector x;

    /**
     * Cache slot of Icons.Filled.ChevronLeft ("Filled.ChevronLeft"): the callers build it inline on
     * first use and store it here.
     */
    public static ImageVector m;

    private g_2() {
    }

    /**
     * Icons.Outlined.Edit: the menu items "Bearbeiten"/"Projekt bearbeiten" (the Filled.Edit getter
     * stands in LayoutUtils). Medium-low.
     */
    public static ImageVector n() {
        return EditKt.getEdit(Icons.Outlined.INSTANCE);
    }

    /**
     * Icons.Filled.DateRange: month headers "MMMM yyyy" (CalendarMonth stands in LayoutUtils). Low.
     */
    public static ImageVector l() {
        return DateRangeKt.getDateRange(Icons.Filled.INSTANCE);
    }
}
