// Package app.vector: icon getters beside the path-node classes.
package app.vector

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.ui.graphics.vector.ImageVector

object HandelIcons {
    @JvmStatic fun groupsIcon(): ImageVector = Icons.Filled.Groups
}
