package m0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import java.util.function.Supplier

/** `m0.e_2` is compose-ui's [ImageVector]. */
typealias e_2 = ImageVector

/*
 * Bridges for the Java wrappers of this package (d_2, B_2) and of app.vector: the
 * ImageVector.Builder constructor and addPath take value classes (Dp, Color, PathFillType), so Java
 * can't call them.
 */

/**
 * The builder material-icons' `materialIcon(name, autoMirror)` makes: 24 x 24 dp on a 24-unit
 * viewport.
 */
fun materialIconBuilder(name: String, autoMirror: Boolean): ImageVector.Builder =
    ImageVector.Builder(
        name = name,
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = autoMirror,
    )

/**
 * The path material-icons' `materialPath {}` adds: [nodes] filled with [fill], no stroke.
 * [fillType] is the PathFillType as an int (0 NonZero, 1 EvenOdd), as the call sites pass it.
 */
fun addMaterialPath(
    builder: ImageVector.Builder,
    nodes: List<*>,
    fillType: Int,
    fill: Brush?,
): ImageVector.Builder =
    builder.addPath(
        pathData = toPathNodes(nodes),
        pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
        name = "",
        fill = fill,
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 1f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Bevel,
        strokeLineMiter = 1f,
    )

/** [DefaultFillType] as the int the call sites store (0 = NonZero). */
fun defaultFillTypeValue(): Int = if (DefaultFillType == PathFillType.EvenOdd) 1 else 0

/**
 * The path nodes of a node list as the call sites fill it: real [PathNode]s, or the node wrappers
 * of this package and of app.vector, which each supply their [PathNode].
 */
fun toPathNodes(nodes: List<*>): List<PathNode> =
    nodes.map { node ->
        when (node) {
            is PathNode -> node
            is Supplier<*> -> node.get() as PathNode
            else -> throw IllegalArgumentException("not a path node: $node")
        }
    }
