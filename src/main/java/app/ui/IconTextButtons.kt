/*
 * Builds a button with an optional leading icon and a label, either filled or outlined, plus an
 * extension on ComposeComponents that forwards to it. The extension has no fillWidth parameter, so
 * every call through it keeps fillWidth false.
 */
package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * A button with an icon and a text in [color]: [primary] fills it, otherwise it is outlined;
 * [fillWidth] stretches it over the card.
 */
@Composable
fun IconTextButton(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    primary: Boolean = false,
    enabled: Boolean = true,
    fillWidth: Boolean = false,
    onClick: () -> Unit,
) {
    // fillMaxWidth is appended to the caller's modifier, so any settings already in that chain
    // still apply.
    val buttonModifier = if (fillWidth) modifier.fillMaxWidth() else modifier
    // Both branches share this content, so the icon, the 6 dp gap and the text look the same in
    // filled and outlined form.
    val content: @Composable () -> Unit = {
        if (icon != null) {
            // The icon has no content description; the text beside it carries the meaning.
            Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(6.dp))
        }
        Text(text)
    }
    // color fills the container of a filled button, but on an outlined one it only tints the text
    // and the icon.
    if (primary) {
        Button(onClick, buttonModifier, enabled, colors = ButtonDefaults.buttonColors(containerColor = color)) { content() }
    } else {
        OutlinedButton(onClick, buttonModifier, enabled, colors = ButtonDefaults.outlinedButtonColors(contentColor = color)) { content() }
    }
}

/** The same button under ComposeComponents, as the sign-in form names it. */
@Composable
fun ComposeComponents.IconTextButton(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    primary: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = app.ui.IconTextButton(text, color, modifier, icon, primary, enabled, onClick = onClick)
