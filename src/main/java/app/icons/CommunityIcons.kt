package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.GroupAdd
import androidx.compose.material.icons.filled.LocationCity
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the municipality and group rows. */
object CommunityIcons {
    /** A municipality (tenant) row. */
    @JvmStatic
    fun tenant(): ImageVector = Icons.Filled.LocationCity

    /** The chosen row. */
    @JvmStatic
    fun selected(): ImageVector = Icons.Filled.CheckCircle

    /** "Beitreten" / "Beitritt anfragen". */
    @JvmStatic
    fun join(): ImageVector = Icons.Filled.GroupAdd
}
