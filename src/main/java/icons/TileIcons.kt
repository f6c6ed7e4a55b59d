/*
 * Home-tile icons: TileIcon draws a given vector in Widgets.IconBadge with a tint, and the getters
 * below return Material filled icons for train, bus and waste.
 */
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.DirectionsBus
import androidx.compose.material.icons.filled.Train
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.serialization.Widgets

/** The icon of a home tile in its tinted badge. */
@Composable
fun TileIcon(icon: ImageVector, tint: Color) {
    Widgets.IconBadge(icon, tint)
}

fun trainIcon(): ImageVector = Icons.Filled.Train

fun busIcon(): ImageVector = Icons.Filled.DirectionsBus

/**
 * Waste tiles use the Delete icon, a rubbish bin.
 */
fun wasteIcon(): ImageVector = Icons.Filled.Delete
