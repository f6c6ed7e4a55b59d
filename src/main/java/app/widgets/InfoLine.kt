/*
 * Draws one row with a 16 dp icon beside a 13 sp text, both tinted in the caller's colour.
 */
package app.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A small icon and a line of text in [color]. */
@Composable
fun InfoLine(icon: ImageVector, text: String, color: Color) {
    // A 6 dp gap separates icon and text, and vertical centring lines up the icon with the text.
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        // With a null content description the icon counts as decorative, so accessibility services
        // read only the text.
        Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = color)
        Text(text, color = color, fontSize = 13.sp)
    }
}
