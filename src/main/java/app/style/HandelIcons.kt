package app.style

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the weather's "Details um …" header. */
object HandelIcons {
    @JvmStatic
    fun getDetailsIcon(): ImageVector = Icons.Filled.Info
}
