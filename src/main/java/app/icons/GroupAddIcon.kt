package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.GroupAdd
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of "Gruppe gründen". */
val GroupAddIcon: ImageVector get() = Icons.Filled.GroupAdd
