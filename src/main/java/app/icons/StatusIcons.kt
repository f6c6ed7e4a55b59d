package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HourglassTop
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of a membership's state. */
object StatusIcons {
    /** A join request waiting for the admins. */
    @JvmStatic
    fun pending(): ImageVector = Icons.Filled.HourglassTop
}
