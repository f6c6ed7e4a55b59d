package app.graphics;

import androidx.compose.ui.graphics.ColorKt;

/** {@code app.graphics.ColorConverter}: compose-ui's ColorKt. */
public final class ColorConverter {
    private ColorConverter() {
    }

    /** {@code Color(argb)}: an 0xAARRGGBB value as a packed Color. */
    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }
}
