/*
 * Builds a tappable card on the app's Section container: the icon comes first, followed by a
 * weighted column holding the title and the explanation. The title uses the main text color and
 * the explanation the muted one.
 */
package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.Section
import app.ui.TintedIcon
import app.ui.mutedTextColor
import app.ui.textColor
import androidx.compose.foundation.clickable

/** A tappable card: tinted icon, title and one line of explanation (e.g. "Gruppe gründen"). */
@Composable
fun ActionCard(icon: ImageVector, color: Color, title: String, text: String, onClick: () -> Unit) {
    // Clickable sits on the Section's own modifier, so a tap anywhere on the card calls onClick,
    // not only a tap on the texts.
    Section(modifier = Modifier.clickable { onClick() }) {
        TintedIcon(icon, color)
        // spacedBy(2.dp) keeps a 2 dp gap between title and explanation.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(text = title, color = textColor(), fontSize = 16.sp, fontWeight = FontWeight.Medium)
            Text(text = text, color = mutedTextColor(), fontSize = 13.sp)
        }
    }
}
