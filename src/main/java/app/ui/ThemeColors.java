/*
 * Maps each named theme colour to one of two constant values, picked by whether the dark theme is
 * active and converted with ColorConverter.fromArgb. Every getter except PRIMARY goes through
 * pickColor, so the choice is made on each call from the composer's current theme.
 * onSurfaceHighColor and onSurfaceLowColor derive faded variants by applying an alpha to
 * onSurfaceColor instead of storing constants of their own.
 */
package app.ui;

import app.graphics.ColorConverter;
import app.graphics.ColorTokens;
import androidx.compose.runtime.Composer;
import app.theme.ThemeMode;

public abstract class ThemeColors {

    /**
     * Uses the same constant as the light value in primaryColor, so it stays the light primary in
     * both themes and needs no composer.
     */
    public static final long PRIMARY = ColorConverter.fromArgb(4280895315L);

    public static final long dangerColor(Composer composer) {
        return pickColor(4294045678L, 4279375641L, composer);
    }

    public static final long errorColor(Composer composer) {
        return pickColor(4294937088L, 4294944061L, composer);
    }

    public static final long infoColor(Composer composer) {
        return pickColor(4281838409L, 4285518207L, composer);
    }

    public static final long onSurfaceColor(Composer composer) {
        return pickColor(4279900698L, 4294111986L, composer);
    }

    public static final long onSurfaceHighColor(Composer composer) {
        // In either theme this returns that theme's onSurfaceColor with alpha 0.62;
        // onSurfaceLowColor below does the same with 0.38.
        return ColorTokens.withAlpha(0.62f, onSurfaceColor(composer));
    }

    public static final long onSurfaceLowColor(Composer composer) {
        return ColorTokens.withAlpha(0.38f, onSurfaceColor(composer));
    }

    // Uses the second color when the dark theme is active
    public static final long pickColor(long lightColor, long darkColor, Composer composer) {
        // Only the chosen constant is converted. The theme is read through the composer on every
        // call, so callers must pass the Composer of the current composition.
        return ColorConverter.fromArgb(ThemeMode.isDark(composer) ? darkColor : lightColor);
    }

    /** The primary colour as a packed Long (the tab bar of GroupScreenLambda kind 0). */
    public static final long primaryLong(Composer composer) {
        return primaryColor(composer);
    }

    public static final long primaryColor(Composer composer) {
        // Shares its light constant with PRIMARY, so changing one without the other makes them
        // differ in the light theme.
        return pickColor(4280895315L, 4288660432L, composer);
    }

    public static final long secondaryColor(Composer composer) {
        return pickColor(4287261244L, 4291867786L, composer);
    }

    public static final long successColor(Composer composer) {
        return pickColor(4293068307L, 4294924900L, composer);
    }

    public static final long surfaceColor(Composer composer) {
        return pickColor(4281233061L, 4286558686L, composer);
    }

    public static final long warningColor(Composer composer) {
        return pickColor(4290777198L, 4293418150L, composer);
    }

    public static final long whiteColor(Composer composer) {
        return pickColor(4294967295L, 4280165672L, composer);
    }
}
