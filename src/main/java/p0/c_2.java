package p0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.CommentsDisabledKt;
import androidx.compose.material.icons.filled.DirectionsBusKt;
import androidx.compose.material.icons.filled.EventKt;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * {@code p0.c_2}: R8 merged material-icons getter classes into this holder. Its static fields are
 * the icons' cache slots; its methods are the getters, each identified from its call sites (label
 * or contentDescription) with the confidence given.
 */
public final class c_2 {
    /**
     * Cache slot of Icons.Filled.DeleteForever ("Filled.DeleteForever"): the callers build it
     * inline on first use and store it here.
     */
    public static ImageVector e;

    /**
     * Cache slot of Icons.Filled.Refresh ("Filled.Refresh"): the callers build it inline on first
     * use and store it here.
     */
    public static ImageVector n;

    private c_2() {
    }

    /** Icons.Filled.DirectionsBus: the "Bus" departure row. Medium. */
    public static ImageVector l() {
        return DirectionsBusKt.getDirectionsBus(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Close: "Ablehnen", "Hinweis ausblenden". Medium-high. */
    public static ImageVector k() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.CommentsDisabled: comments off (on = {@code v4.d_2.j()}). Medium. */
    public static ImageVector m() {
        return CommentsDisabledKt.getCommentsDisabled(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Event: badge of a city event card. Low. */
    public static ImageVector j() {
        return EventKt.getEvent(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Share: the menu item "Teilen". Medium. */
    public static ImageVector q() {
        return ShareKt.getShare(Icons.Filled.INSTANCE);
    }
}
