// The half-readable icon names of the settings headers.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

/** "Zuhause". */
val homeIcon: ImageVector get() = Icons.Filled.Home

/** "Konto". */
val personIcon: ImageVector get() = Icons.Filled.Person
