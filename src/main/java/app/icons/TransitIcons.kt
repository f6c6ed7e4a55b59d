package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DirectionsBus
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the bus stop row. */
fun busStopIcon(): ImageVector = Icons.Filled.DirectionsBus
