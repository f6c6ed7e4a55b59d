package a;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material.icons.filled.PanToolKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.material.icons.filled.WbSunnyKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * {@code a.a_2}: R8 merged material-icons getter classes into this holder. Its static fields are
 * the icons' cache slots; its methods are the getters, each identified from its call sites (label
 * or contentDescription) with the confidence given.
 */
public final class a_2 {
    /**
     * Cache slot of Icons.AutoMirrored.Filled.Send ("AutoMirrored.Filled.Send"): the callers build
     * it inline on first use and store it here.
     */
    public static ImageVector a;

    /**
     * Cache slot of Icons.Filled.Cancel ("Filled.Cancel"): the callers build it inline on first use
     * and store it here.
     */
    public static ImageVector d;

    private a_2() {
    }

    /** Icons.Filled.Settings: "Zu den Einstellungen". Medium. */
    public static ImageVector h() {
        return SettingsKt.getSettings(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Info: header of the info card "Wer darf das nutzen?". Low. */
    public static ImageVector j() {
        return InfoKt.getInfo(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.PanTool: the task button "Übernehmen". Low. */
    public static ImageVector f() {
        return PanToolKt.getPanTool(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.WbSunny: weather "clear-day". Medium. */
    public static ImageVector k() {
        return WbSunnyKt.getWbSunny(Icons.Filled.INSTANCE);
    }
}
