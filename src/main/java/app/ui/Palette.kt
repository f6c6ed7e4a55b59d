package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/*
 * The app's colour names, each handed on to one value of the theme palette ThemeColors, so every
 * colour follows the light/dark switch. One meaning, one colour:
 *  - primary: ThemeColors.primaryColor (top bars, tints, buttons)
 *  - highlight: ThemeColors.surfaceColor (the blue of "Nächster", links and chip labels)
 *  - accent: ThemeColors.secondaryColor (the warm second colour: switches, chart, badges)
 *  - danger: ThemeColors.successColor (the red of delete, leave and "fällt aus")
 *  - error: ThemeColors.errorColor; warning: ThemeColors.warningColor; positive: ThemeColors.infoColor
 *  - text: ThemeColors.onSurfaceColor, secondary text at 62 %, muted text at 38 %
 *  - background: ThemeColors.dangerColor (the page), card: ThemeColors.whiteColor
 * The composables return a Color; the forms that take a composer (decompiled callers) return
 * the packed value, as the Java composables they feed expect.
 */

internal fun paletteColor(packed: Long): Color = Color(packed.toULong())

internal object PaletteValues {
    fun primary(composer: Composer): Long = ThemeColors.primaryColor(composer)
    fun highlight(composer: Composer): Long = ThemeColors.surfaceColor(composer)
    fun accent(composer: Composer): Long = ThemeColors.secondaryColor(composer)
    fun danger(composer: Composer): Long = ThemeColors.successColor(composer)
    fun error(composer: Composer): Long = ThemeColors.errorColor(composer)
    fun warning(composer: Composer): Long = ThemeColors.warningColor(composer)
    fun positive(composer: Composer): Long = ThemeColors.infoColor(composer)
    fun text(composer: Composer): Long = ThemeColors.onSurfaceColor(composer)
    fun secondaryText(composer: Composer): Long = ThemeColors.onSurfaceHighColor(composer)
    fun mutedText(composer: Composer): Long = ThemeColors.onSurfaceLowColor(composer)
    fun background(composer: Composer): Long = ThemeColors.dangerColor(composer)
    fun card(composer: Composer): Long = ThemeColors.whiteColor(composer)
}

@Composable fun primaryColor(): Color = paletteColor(PaletteValues.primary(currentComposer))
@Composable fun highlightColor(): Color = paletteColor(PaletteValues.highlight(currentComposer))
@Composable fun accentColor(): Color = paletteColor(PaletteValues.accent(currentComposer))
@Composable fun secondaryColor(): Color = paletteColor(PaletteValues.accent(currentComposer))
@Composable fun textColor(): Color = paletteColor(PaletteValues.text(currentComposer))
@Composable fun primaryTextColor(): Color = paletteColor(PaletteValues.text(currentComposer))
@Composable fun secondaryTextColor(): Color = paletteColor(PaletteValues.secondaryText(currentComposer))
@Composable fun mutedTextColor(): Color = paletteColor(PaletteValues.mutedText(currentComposer))
@Composable fun subtleColor(): Color = paletteColor(PaletteValues.mutedText(currentComposer))
@Composable fun backgroundColor(): Color = paletteColor(PaletteValues.background(currentComposer))
@Composable fun cardBackgroundColor(): Color = paletteColor(PaletteValues.card(currentComposer))
// Input fields sit on cards, so they take the page colour
@Composable fun inputBackgroundColor(): Color = paletteColor(PaletteValues.background(currentComposer))

/** A colour of its own for the light and the dark theme (ARGB values). */
@Composable fun themedColor(light: Long, dark: Long): Color = paletteColor(ThemeColors.pickColor(light, dark, currentComposer))

/** The selected/filled state: the light primary, the same in both themes (white content on it). */
val AccentColor: Color = paletteColor(ThemeColors.PRIMARY)

// One stable colour per place category, taken from the palette
@Composable
fun categoryColor(category: String): Color {
    val choices = listOf(primaryColor(), highlightColor(), accentColor(), paletteColor(PaletteValues.positive(currentComposer)), paletteColor(PaletteValues.warning(currentComposer)))
    return choices[Math.floorMod(category.hashCode(), choices.size)]
}

// Forms with an explicit composer, for the decompiled callers
fun primaryColor(composer: Composer): Long = PaletteValues.primary(composer)
fun highlightColor(composer: Composer): Long = PaletteValues.highlight(composer)
fun accentColor(composer: Composer): Long = PaletteValues.accent(composer)
fun textColor(composer: Composer): Long = PaletteValues.text(composer)
fun primaryTextColor(composer: Composer): Long = PaletteValues.text(composer)
fun secondaryTextColor(composer: Composer): Long = PaletteValues.secondaryText(composer)
fun mutedTextColor(composer: Composer): Long = PaletteValues.mutedText(composer)

object AppColors {
    val text: Color @Composable get() = textColor()
    val primary: Color @Composable get() = primaryColor()
    val foreground: Color @Composable get() = textColor()

    @Composable fun title(): Color = textColor()
    @Composable fun primary(): Color = primaryColor()
    @Composable fun secondaryText(): Color = secondaryTextColor()
    @Composable fun muted(): Color = mutedTextColor()
    @Composable fun hint(): Color = mutedTextColor()
    @Composable fun accent(): Color = accentColor()
    @Composable fun iconTint(): Color = primaryColor()
    @Composable fun error(): Color = paletteColor(PaletteValues.error(currentComposer))

    fun text(composer: Composer): Long = PaletteValues.text(composer)
    fun title(composer: Composer): Long = PaletteValues.text(composer)
    fun destructive(composer: Composer): Long = PaletteValues.danger(composer)
    fun iconTint(composer: Composer): Long = PaletteValues.primary(composer)
    fun secondary(composer: Composer): Long = PaletteValues.secondaryText(composer)
    fun secondaryText(composer: Composer): Long = PaletteValues.secondaryText(composer)
    fun hint(composer: Composer): Long = PaletteValues.mutedText(composer)
    fun accent(composer: Composer): Long = PaletteValues.accent(composer)
    fun background(composer: Composer): Long = PaletteValues.background(composer)

    // Waste colours, by their names
    fun paperBlue(composer: Composer): Long = ThemeColors.pickColor(0xFF1F5FA8, 0xFF78A8E0, composer)
    fun newsGrey(composer: Composer): Long = ThemeColors.pickColor(0xFF6B7278, 0xFFA9B0B6, composer)
    fun green(composer: Composer): Long = PaletteValues.positive(composer)
    fun forest(composer: Composer): Long = ThemeColors.pickColor(0xFF2F5D34, 0xFF7FB887, composer)
    fun warning(composer: Composer): Long = PaletteValues.warning(composer)
    fun neutral(composer: Composer): Long = PaletteValues.secondaryText(composer)
}

object GarvelorColors {
    fun primary(composer: Composer): Long = PaletteValues.primary(composer)
    fun accent(composer: Composer): Long = PaletteValues.accent(composer)
    fun highlight(composer: Composer): Long = PaletteValues.highlight(composer)
    fun onSurface(composer: Composer): Long = PaletteValues.text(composer)
    fun textPrimary(composer: Composer): Long = PaletteValues.text(composer)
    fun textSecondary(composer: Composer): Long = PaletteValues.secondaryText(composer)
    fun onSurfaceVariant(composer: Composer): Long = PaletteValues.secondaryText(composer)
    fun textMuted(composer: Composer): Long = PaletteValues.mutedText(composer)
    fun onSurfaceMuted(composer: Composer): Long = PaletteValues.mutedText(composer)
    fun onDangerEmphasis(composer: Composer): Long = PaletteValues.danger(composer)
}
