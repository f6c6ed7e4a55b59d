package app.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationCity
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon holder of the settings header "Gemeinde". */
object ShoppingIcons {
    @JvmStatic fun communityIcon(): ImageVector = Icons.Filled.LocationCity
}
