// The half-readable Compose names of UiHelpersApp's commentButton (its clip, pill shape, weight,
// icon) joined to the real API; colours are the ARGB longs of the decompiled calls.
package app.serialization

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object Clips {
    @JvmStatic
    fun clip(modifier: Modifier?, shape: Shape): Modifier = (modifier ?: Modifier).clip(shape)
}

object Shapes {
    /** The pill of the comment button. */
    @JvmStatic
    fun rounded(): Shape = RoundedCornerShape(50)
}

object FontWeights {
    @JvmField
    val MEDIUM: FontWeight = FontWeight.Medium
}

@Suppress("UNCHECKED_CAST")
private fun withComposer(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

object IconViews {
    /** Icon(imageVector, contentDescription, modifier, tint). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun icon(icon: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        withComposer(composer) { Icon(icon, description, modifier ?: Modifier, Color(tint.toULong())) }
    }
}

object CommentIcons {
    @JvmStatic
    fun comment(): ImageVector = Icons.Outlined.ChatBubbleOutline
}
