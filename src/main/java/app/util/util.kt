// Package app.util: half-readable names of kotlinx-coroutines (notes/names.md §3).
package app.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Air
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Map
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.TaskAlt
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.CoroutineScope

/** The scope that the code passes on to launch. */
typealias GroupIdentifier = CoroutineScope

// Icon holders of package app.util (R8 merged getters of material-icons-extended).

object PlaceIcons {
    @JvmStatic fun home(): ImageVector = Icons.Filled.Home
    @JvmStatic fun map(): ImageVector = Icons.Filled.Map
}

/** The icon getters that stood in the file facade AppUtilKt. */
object AppUtilKt {
    @JvmStatic fun accountIcon(): ImageVector = Icons.Filled.AccountCircle
    @JvmStatic fun tasksIcon(): ImageVector = Icons.Filled.TaskAlt
    @JvmStatic fun getTasksIcon(): ImageVector = tasksIcon()
    @JvmStatic fun getAirIcon(): ImageVector = Icons.Filled.Air
    @JvmStatic fun hourlyIcon(): ImageVector = Icons.Filled.Schedule
    /** The chart icon of the weather's day course, built once by its first user. */
    @JvmStatic var showChartIcon: ImageVector? = null

    /** The "Filled.Unarchive" icon, built once by its first user (ArchiveButtonLambda). */
    @JvmField var unarchiveIcon: ImageVector? = null
}
