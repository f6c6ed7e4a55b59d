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
}
