package app.state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.ComposeComponents
import app.ui.HeaderAction
import app.ui.iconColor
import app.ui.primaryTextColor

/** A sheet's title with a text action at the end (the admin sheet's "Fertig"). */
@Composable
fun ComposeComponents.Section(title: String, action: HeaderAction) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), color = primaryTextColor(), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        TextButton(onClick = action.onClick) { Text(action.title) }
    }
}

/** A subtitle with its icon. */
@Composable
fun ComposeComponents.Subtitle(text: String, icon: ImageVector) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Icon(icon, contentDescription = null, tint = iconColor())
        Text(text, color = primaryTextColor(), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** The add tile of the header images (kind 2): opens the photo picker through [launcher]. */
@Suppress("UNCHECKED_CAST")
fun LaunchAction(launcher: Any, kind: Int): () -> Unit = {
    (launcher as androidx.activity.result.ActivityResultLauncher<String>).launch("image/*")
}
