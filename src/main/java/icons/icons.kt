// Package icons: icon getters of material-icons-extended under the names the code uses.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Archive
import androidx.compose.ui.graphics.vector.ImageVector

object ArchiveIcons {
    @JvmStatic fun archive(): ImageVector = Icons.Filled.Archive
}
