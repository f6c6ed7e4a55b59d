/*
 * Static getters that give Java and Kotlin callers the filled material icons of the community
 * settings header; each one only reads the matching Icons.Filled property.
 */
package app.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.LocationCity
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon holder of the settings header "Gemeinde". */
object ShoppingIcons {
    @JvmStatic fun communityIcon(): ImageVector = Icons.Filled.LocationCity
    @JvmStatic fun description(): ImageVector = Icons.Filled.Description
    @JvmStatic fun membersIcon(): ImageVector = Icons.Filled.Group
    @JvmStatic fun joinRequestsIcon(): ImageVector = Icons.Filled.PersonAdd
    @JvmStatic fun favoriteBorderIcon(): ImageVector = Icons.Filled.FavoriteBorder
}
