package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/**
 * The four tabs of the bottom bar, by ordinal: the router picks the tab body by [ordinal]. The
 * companion holds the colours its callers take from here; they come from the theme palette.
 */
enum class GroupAdminState(val label: String) {
    Overview("Start"),
    Schedule("Kalender"),
    Community("Gruppen"),
    Waste("Abfuhr");

    companion object {
        @JvmStatic
        fun accentColor(composer: Composer): Long = ThemeColors.primaryColor(composer)

        @JvmStatic
        fun buttonColor(composer: Composer): Long = ThemeColors.primaryColor(composer)

        @JvmStatic
        fun roleColor(composer: Composer): Long = ThemeColors.primaryColor(composer)

        @JvmStatic
        fun memberColor(composer: Composer): Long = ThemeColors.secondaryColor(composer)

        @JvmStatic
        fun textColor(composer: Composer): Long = ThemeColors.onSurfaceColor(composer)

        @JvmStatic
        fun bodyTextColor(composer: Composer): Long = ThemeColors.onSurfaceColor(composer)

        @JvmStatic
        fun secondaryColor(composer: Composer): Long = ThemeColors.onSurfaceHighColor(composer)

        @JvmStatic
        fun mutedColor(composer: Composer): Long = ThemeColors.onSurfaceHighColor(composer)

        @JvmStatic
        fun hintColor(composer: Composer): Long = ThemeColors.onSurfaceLowColor(composer)

        @JvmStatic
        fun errorColor(composer: Composer): Long = ThemeColors.errorColor(composer)

        @Composable
        fun errorTextColor(): Color = Color(errorColor(currentComposer).toULong())
    }
}
