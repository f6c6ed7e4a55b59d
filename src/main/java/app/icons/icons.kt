// Package app.icons: icon getters of material-icons-extended under the names the code uses.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.DirectionsTransit
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.GroupAdd
import androidx.compose.material.icons.filled.ToggleOff
import androidx.compose.material.icons.filled.ToggleOn
import androidx.compose.material.icons.filled.WbSunny
import androidx.compose.ui.graphics.vector.ImageVector

/** The favourites-only switch, on and off. */
val toggleOnIcon: ImageVector get() = Icons.Filled.ToggleOn
val toggleOffIcon: ImageVector get() = Icons.Filled.ToggleOff

object PlaceIcons {
    @JvmStatic fun newGroupsIcon(): ImageVector = Icons.Filled.GroupAdd
    @JvmStatic fun getSunIcon(): ImageVector = Icons.Filled.WbSunny
}

object HandelIcons {
    @JvmStatic fun favoriteIcon(): ImageVector = Icons.Filled.Favorite
    /** Settings header "Unterwegs". */
    @JvmStatic fun travelIcon(): ImageVector = Icons.Filled.DirectionsTransit
    /** Settings header "Startseite". */
    @JvmStatic fun startPageIcon(): ImageVector = Icons.Filled.Dashboard
}
