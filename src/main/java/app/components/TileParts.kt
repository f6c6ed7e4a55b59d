package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.cardBackgroundColor
import app.ui.composeWith
import app.ui.primaryTextColor
import app.ui.secondaryTextColor

/**
 * A tile with an icon in [color] (packed colour), a [title] and a line of [text]; a tap runs
 * [onClick].
 */
fun ColoredChip(icon: ImageVector, color: Long, title: String, text: String, onClick: () -> Unit, composer: Composer, changed: Int) {
    composeWith(composer) {
        val tint = Color(color.toULong())
        Card(onClick = onClick, colors = CardDefaults.cardColors(containerColor = cardBackgroundColor())) {
            Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(20.dp))
                    Text(title, color = tint, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                }
                Text(text, color = primaryTextColor(), fontSize = 15.sp, maxLines = 2)
            }
        }
    }
}

/**
 * A small tile with its [label] (a city tile of the home screen), at least [minHeight] high; bit
 * 3 of [defaults] leaves [selected] out.
 */
fun ActionRow(
    label: String,
    modifier: Modifier,
    minHeight: Dp,
    selected: Boolean,
    onClick: Function0<*>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composeWith(composer) {
        Card(
            onClick = { onClick() },
            modifier = modifier.heightIn(min = minHeight),
            colors = CardDefaults.cardColors(containerColor = cardBackgroundColor()),
        ) {
            Text(
                label,
                modifier = Modifier.padding(12.dp),
                color = if (selected) primaryTextColor() else secondaryTextColor(),
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/** A settings row: icon in a tinted badge, [title], [value] and a chevron; a tap runs [onClick]. */
@androidx.compose.runtime.Composable
fun InfoRow(icon: ImageVector, tint: Color, title: String, value: String, onClick: () -> Unit) {
    app.serialization.Widgets.SettingsRow(icon, tint, title, value, onClick)
}

/** An icon in [tint]. */
@androidx.compose.runtime.Composable
fun TintedIcon(icon: ImageVector, tint: Color) {
    app.ui.TintedIcon(icon, tint, 30f)
}
