// Package v2: icon getters under the names the code uses (v2.H is the Java holder beside this).
package v2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.ui.graphics.vector.ImageVector

object OrderIcons {
    /** The "bestellen" link of a place. */
    @JvmStatic fun orderIcon(): ImageVector = Icons.Filled.ShoppingCart
}
