package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/**
 * The palette of app.ui.ThemeColors (Java, packed values with the composer) as Color for clean
 * Kotlin composables: a file that reads `ThemeColors.x()` without a composer imports this one.
 * The meanings are those of app/ui/Palette.kt.
 */
object ThemeColors {
    private fun c(packed: Long) = Color(packed.toULong())

    @Composable fun primaryColor(): Color = c(app.ui.ThemeColors.primaryColor(currentComposer))
    @Composable fun surfaceColor(): Color = c(app.ui.ThemeColors.surfaceColor(currentComposer))
    @Composable fun onSurfaceColor(): Color = c(app.ui.ThemeColors.onSurfaceColor(currentComposer))
    @Composable fun onSurfaceHighColor(): Color = c(app.ui.ThemeColors.onSurfaceHighColor(currentComposer))
    @Composable fun onSurfaceLowColor(): Color = c(app.ui.ThemeColors.onSurfaceLowColor(currentComposer))
    @Composable fun titleColor(): Color = onSurfaceColor()
    /** The tint of a card's badge icon. */
    @Composable fun iconColor(): Color = primaryColor()
    /** The bar of done tasks: the positive colour. */
    @Composable fun progressColor(): Color = c(app.ui.ThemeColors.infoColor(currentComposer))
    @Composable fun accent(): Color = c(app.ui.ThemeColors.secondaryColor(currentComposer))
    @Composable fun onSurface(): Color = onSurfaceColor()
    @Composable fun onSurfaceLow(): Color = onSurfaceLowColor()
    @Composable fun positive(): Color = c(app.ui.ThemeColors.infoColor(currentComposer))
    @Composable fun negative(): Color = c(app.ui.ThemeColors.successColor(currentComposer))
}
