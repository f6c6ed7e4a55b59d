/*
 * Immutable data for one map marker: its id, coordinates, icon, tint and title.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class MapPin(
    val id: String, val lat: Double, val lon: Double,
    val icon: ImageVector, val color: Color, val title: String,
)
