package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.HowToReg
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the app's info lines and buttons. */
object AppIcons {
    /** A group's join policy. */
    @JvmStatic
    val joinPolicy: ImageVector get() = Icons.Filled.HowToReg

    /** "Bearbeiten". */
    @JvmStatic
    val edit: ImageVector get() = Icons.Filled.Edit

    /** The waste collection (the bin). */
    @JvmStatic
    val wasteCollection: ImageVector get() = Icons.Filled.Delete
}
