// Kotlin bridges of the app composables with Color parameters (JVM names Java can't call), for
// GarvelorComponents.
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.sp
import app.serialization.Widgets

@Composable
@JvmName("selectableChip")
fun selectableChipBridge(
    title: String?,
    color: Long,
    modifier: Modifier? = null,
    icon: ImageVector? = null,
    selected: Boolean = false,
    enabled: Boolean = false,
    alwaysOn: Boolean = true,
    onClick: () -> Unit,
) {
    // A null modifier becomes the empty Modifier, and the palette Long becomes a Compose colour
    // through paletteColor, as in each bridge below.
    SelectableChip(title, paletteColor(color), modifier ?: Modifier, icon, selected, enabled, alwaysOn, onClick)
}

@Composable
@JvmName("avatarWithLabel")
fun avatarWithLabelBridge(url: String?, name: String, color: Long = 0L, size: Float = 38f) {
    // 0L stands for no colour: AvatarWithLabel is then called without a colour and falls back on
    // its own default for it.
    if (color != 0L) AvatarWithLabel(url, name, paletteColor(color), size) else AvatarWithLabel(url, name, size = size)
}

@Composable
@JvmName("iconBadge")
fun iconBadgeBridge(icon: ImageVector, tint: Long) {
    Widgets.IconBadge(icon, paletteColor(tint))
}

@Composable
@JvmName("infoLine")
fun infoLineBridge(text: String, color: Long) {
    // The size is fixed at 14 sp, and only the colour varies.
    Text(text, color = paletteColor(color), fontSize = 14.sp)
}
