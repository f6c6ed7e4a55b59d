// The half-readable icon names of the settings headers; icon getters of material-icons-extended under the names the code uses.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Archive
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

/** "Zuhause". */
val homeIcon: ImageVector get() = Icons.Filled.Home

/** "Konto". */
val personIcon: ImageVector get() = Icons.Filled.Person

object ArchiveIcons {
    @JvmStatic fun archive(): ImageVector = Icons.Filled.Archive
}
