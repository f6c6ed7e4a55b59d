package app.theme;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;

/** Which palette ThemeColors picks: the dark one while the system is in dark mode. */
public final class ThemeMode {

    private ThemeMode() {
    }

    /** isSystemInDarkTheme() of the calling composable. */
    public static boolean isDark(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }
}
