// Package app.assets: the icon cache slots the Java lambdas fill on first use.
package app.assets

import androidx.compose.ui.graphics.vector.ImageVector

object PlaceIcons {
    /** Filled.ChevronRight, built by its first user. */
    @JvmField
    var chevronRight: ImageVector? = null
}
