package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.serialization.Widgets

/** Runs [content] with the composer a decompiled holder passes by hand. */
@Suppress("UNCHECKED_CAST")
fun composeWith(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/**
 * The widgets of app.serialization.Widgets under the call shape of the decompiled callers:
 * colours as packed longs, then the composer, its $changed flags and the mask of defaults.
 */
object Components {
    fun IconBadge(icon: ImageVector, tint: Long, size: Float, composer: Composer, changed: Int, defaults: Int) {
        composeWith(composer) { Widgets.IconBadge(icon, Color(tint.toULong())) }
    }

    /** The title bar of a sheet (SheetHeader) with an optional text action on each side. */
    fun SheetHeader(title: String, cancel: Pair<String, Function0<*>>?, action: Pair<String, Function0<*>>?, composer: Composer, changed: Int, defaults: Int) {
        composeWith(composer) { ComposeComponents.TwoActionRow(title, if (defaults and 2 != 0) null else cancel, if (defaults and 4 != 0) null else action) }
    }

    fun SettingsRow(icon: ImageVector, tint: Long, title: String, value: String, onClick: () -> Unit, composer: Composer, changed: Int) {
        composeWith(composer) { Widgets.SettingsRow(icon, Color(tint.toULong()), title, value, onClick) }
    }

    fun GarvelorCard(modifier: androidx.compose.ui.Modifier?, enabled: Boolean, elevation: Float, onClick: (() -> Unit)?, content: Any?, composer: Composer, changed: Int, default: Int) {
        app.ui.GarvelorCard(modifier, enabled, elevation, onClick, content, composer, changed, default)
    }
}
