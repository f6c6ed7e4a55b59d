/*
 * Returns, without drawing anything, a body for a Column. When invoked inside that Column, it puts
 * an accent-tinted icon and a label on one row, with the value below in 18 sp semibold text.
 */
package app.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.accentColor
import app.ui.primaryTextColor
import app.ui.secondaryTextColor

/** A tile of a reading: icon and [label] over the [value] (kind 12, the weather details). */
fun StatTileContent(value: String, icon: ImageVector, label: String, kind: Int): @Composable ColumnScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // Only the icon uses the accent colour; the label uses the secondary text colour and the
        // value the primary one.
        Icon(icon, contentDescription = null, tint = accentColor(), modifier = Modifier.size(18.dp))
        Text(label, color = secondaryTextColor(), fontSize = 13.sp)
    }
    Text(value, color = primaryTextColor(), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
}
