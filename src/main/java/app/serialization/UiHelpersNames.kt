// The half-readable Compose names of UiHelpersApp's decompiled composables (the node code of
// commentButton and sectionSelector, their texts, icons and chips), joined to the real API.
// Colours are the ARGB longs of the decompiled calls; font sizes the packed sp of TextUnit.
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

/** A modifier of the decompiled code. */
typealias UiModifier = Modifier

/** The empty Modifier (the companion). */
object EmptyModifier {
    @JvmField
    val INSTANCE: Modifier = Modifier
}

object Clips {
    @JvmStatic
    fun clip(modifier: Modifier?, shape: Shape): Modifier = (modifier ?: Modifier).clip(shape)
}

object Shapes {
    /** The pill of the comment button. */
    @JvmStatic
    fun rounded(): Shape = RoundedCornerShape(50)
}

object Paints {
    @JvmField
    val RECTANGLE: Shape = RectangleShape
}

object Alignments {
    @JvmField
    val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val TOP: Alignment.Vertical = Alignment.Top

    @JvmField
    val START: Alignment.Horizontal = Alignment.Start
}

object Arrangements {
    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic
    fun spaced(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

object FontWeights {
    @JvmField
    val MEDIUM: FontWeight = FontWeight.Medium
}

/** A TextUnit of [size] sp as its packed long (the float's bits with the sp type). */
fun packIntAsFloatBits(size: Int): Long = (1L shl 32) or (size.toFloat().toRawBits().toLong() and 0xffffffffL)

/** The sp size of a packed long of [packIntAsFloatBits]. */
private fun unpackSp(packed: Long) = Float.fromBits((packed and 0xffffffffL).toInt()).sp

@Suppress("UNCHECKED_CAST")
private fun withComposer(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

object Texts {
    /** Text(text, modifier, color, fontSize, …, fontWeight, …) as the decompiled calls pass it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?, letterSpacing: Long,
        decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onLayout: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        withComposer(composer) {
            Text(text, modifier ?: Modifier, color = Color(color.toULong()), fontSize = unpackSp(fontSize), fontWeight = fontWeight)
        }
    }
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

object ScrollModifiers {
    @JvmStatic
    fun rememberState(composer: Composer): Any {
        var state: Any? = null
        withComposer(composer) { state = rememberScrollState() }
        return state!!
    }

    @JvmStatic
    fun horizontal(modifier: Modifier, state: Any): Modifier =
        modifier.horizontalScroll(state as androidx.compose.foundation.ScrollState)
}

/** ScreenParts.chip: a choice chip of a row ([app.ui.ChoiceChip]). */
fun chipBridge(label: String, selected: Boolean, modifier: Modifier?, onClick: () -> Unit, composer: Composer) {
    withComposer(composer) { app.ui.ChoiceChip(label, selected, modifier ?: Modifier, onClick = onClick) }
}
