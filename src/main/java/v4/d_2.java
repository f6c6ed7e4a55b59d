package v4;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.CommentKt;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material.icons.filled.LocationCityKt;
import androidx.compose.material.icons.filled.WaterDropKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * {@code v4.d_2}: R8 merged material-icons getter classes into this holder. Its static fields are
 * the icons' cache slots; its methods are the getters, each identified from its call sites (label
 * or contentDescription) with the confidence given.
 */
public final class d_2 {
    /**
     * Cache slot of Icons.Filled.Logout ("Filled.Logout"): the callers build it inline on first use
     * and store it here.
     */
    public static ImageVector k;

    /**
     * Cache slot of Icons.Filled.MoreVert ("Filled.MoreVert"): the callers build it inline on first
     * use and store it here.
     */
    public static ImageVector l;

    private d_2() {
    }

    /** Icons.Filled.Add: "Aufgabe/Termin/Umfrage/Projekt anlegen", "Mehr". Medium-high. */
    public static ImageVector g() {
        return AddKt.getAdd(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Check: "Ausgewählt", "Annehmen", selected street. Medium-high. */
    public static ImageVector i() {
        return CheckKt.getCheck(Icons.Filled.INSTANCE);
    }

    /** Icons.AutoMirrored.Filled.Comment: comments on (off = {@code p0.c_2.m()}). Medium. */
    public static ImageVector j() {
        return CommentKt.getComment(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** Icons.Filled.LocationCity: the municipality (tenant) card. Low. */
    public static ImageVector n() {
        return LocationCityKt.getLocationCity(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.WaterDrop: weather "rain". Low. */
    public static ImageVector r() {
        return WaterDropKt.getWaterDrop(Icons.Filled.INSTANCE);
    }
}
