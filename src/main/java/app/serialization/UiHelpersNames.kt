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
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material.icons.filled.WineBar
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

object Colors {
    @JvmField
    val BLACK: Long = Color.Black.value.toLong()

    /** The background of a highlighted row (a light tint). */
    @JvmField
    val HIGHLIGHT: Long = Color(0x1F2196F3).value.toLong()

    /** Color.copy(alpha) of an ARGB long. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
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

// The waste type icons of getCategoryIconOrThrow: vectors built by hand (ImageVector.Builder and
// its PathNodes) and cached in the holders below.

/** The icon type of the decompiled code. */
typealias ImageIcon = ImageVector

/** ImageVector.Builder of a 24dp material icon. */
class IconBuilder(name: String, autoMirror: Boolean) {
    private val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        /** addPath(nodes, fillType, fill): fill type 0 is NonZero, 1 EvenOdd. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun addPath(icon: IconBuilder, nodes: List<*>, fillType: Int, fill: androidx.compose.ui.graphics.Brush) {
            icon.builder.addPath(
                nodes as List<androidx.compose.ui.graphics.vector.PathNode>,
                if (fillType == 0) androidx.compose.ui.graphics.PathFillType.NonZero else androidx.compose.ui.graphics.PathFillType.EvenOdd,
                fill = fill,
            )
        }
    }
}

/** SolidColor of an ARGB long. */
fun SolidFill(color: Long): androidx.compose.ui.graphics.Brush = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))

/** A PathBuilder (the arguments of R8's constructor are unused). */
@Suppress("UNUSED_PARAMETER")
fun VectorPathBuilder(capacity: Int, flag: Boolean): androidx.compose.ui.graphics.vector.PathBuilder =
    androidx.compose.ui.graphics.vector.PathBuilder()

typealias MoveNode = androidx.compose.ui.graphics.vector.PathNode.MoveTo
typealias CurveNode = androidx.compose.ui.graphics.vector.PathNode.CurveTo
typealias CurveByNode = androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo
typealias SmoothCurveNode = androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo
typealias HorizontalByNode = androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
typealias VerticalByNode = androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo

object CloseNode {
    @JvmField
    val INSTANCE: androidx.compose.ui.graphics.vector.PathNode = androidx.compose.ui.graphics.vector.PathNode.Close
}

object NewspaperIcon {
    @JvmField
    var cached: ImageVector? = null
}

object ForestIcon {
    @JvmField
    var cached: ImageVector? = null
}

object IconCache {
    @JvmField
    var eco: ImageVector? = null

    @JvmField
    var warning: ImageVector? = null
}

object MoreIcons {
    @JvmField
    var deleteOutline: ImageVector? = null

    /** The glass container. */
    @JvmStatic
    fun glassIcon(): ImageVector = androidx.compose.material.icons.Icons.Filled.WineBar
}

object IconSet {
    /** The packaging bin. */
    @JvmStatic
    fun packagingIcon(): ImageVector = androidx.compose.material.icons.Icons.Filled.Inventory2
}

// The PathBuilder calls of the hand-built vectors under their decompiled names.
fun androidx.compose.ui.graphics.vector.PathBuilder.lineBy(dx: Float, dy: Float) = lineToRelative(dx, dy)
fun androidx.compose.ui.graphics.vector.PathBuilder.horizontalTo(x: Float) = horizontalLineTo(x)
fun androidx.compose.ui.graphics.vector.PathBuilder.horizontalBy(dx: Float) = horizontalLineToRelative(dx)
fun androidx.compose.ui.graphics.vector.PathBuilder.verticalTo(y: Float) = verticalLineTo(y)
fun androidx.compose.ui.graphics.vector.PathBuilder.verticalBy(dy: Float) = verticalLineToRelative(dy)
fun androidx.compose.ui.graphics.vector.PathBuilder.curveBy(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)

/** The texts of pollCard's delete dialog ([app.ui.ActionLambda] cases 21 and 22). */
object DialogTexts {
    @JvmField
    val DELETE_TITLE: Any = app.ui.ActionLambda.DELETE_POLL

    @JvmField
    val DELETE_TEXT: Any = app.ui.ActionLambda.DELETE_POLL_WARNING
}

object AlertDialogs {
    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, …) with the
     * composable slots as the decompiled caller passes them; the colours and shape stay default.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun show(
        onDismiss: () -> Unit, confirm: Any, modifier: Modifier?, dismiss: Any?, title: Any?, text: Any?, shape: Any?,
        containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, elevation: Float, properties: Any?,
        composer: Composer, changed: Int, changed1: Int,
    ) {
        withComposer(composer) {
            androidx.compose.material3.AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = confirm as @Composable () -> Unit,
                modifier = modifier ?: Modifier,
                dismissButton = dismiss as (@Composable () -> Unit)?,
                title = title as (@Composable () -> Unit)?,
                text = text as (@Composable () -> Unit)?,
            )
        }
    }
}

/** The delete button of pollCard's dialog: closes the dialog ([confirmState]) and deletes. */
@Suppress("UNUSED_PARAMETER")
fun DeleteConfirmButton(onDelete: Function0<Unit>, confirmState: androidx.compose.runtime.MutableState<Any?>, kind: Int): @Composable () -> Unit = {
    androidx.compose.material3.TextButton(onClick = {
        confirmState.value = false
        onDelete()
    }) { Text("L\u00f6schen", color = app.ui.dangerColor()) }
}

/** The cancel button of a dialog: closes it ([confirmState] false). */
@Suppress("UNUSED_PARAMETER")
fun CancelButton(confirmState: androidx.compose.runtime.MutableState<Any?>, kind: Int): @Composable () -> Unit = {
    androidx.compose.material3.TextButton(onClick = { confirmState.value = false }) { Text("Abbrechen") }
}
