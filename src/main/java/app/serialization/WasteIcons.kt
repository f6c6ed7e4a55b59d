// The names under which UiHelpers.getCategoryIconOrThrow builds the waste type icons: R8 inlined
// the vector getters of material-icons-extended (Newspaper, Eco, Forest, Warning, DeleteOutline)
// there, with compose-ui's ImageVector.Builder, PathBuilder and PathNode under these names.
package app.serialization

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material.icons.filled.WineBar
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

typealias ImageIcon = ImageVector

/** ImageVector.Builder of a 24 dp icon (materialIcon's defaults). */
fun IconBuilder(name: String, autoMirror: Boolean): ImageVector.Builder =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

object IconBuilder {
    /** builder.addPath(nodes, fill = fill): fillType 0 is NonZero. */
    @Suppress("UNCHECKED_CAST")
    fun addPath(builder: ImageVector.Builder, nodes: List<*>, fillType: Int, fill: Brush) {
        builder.addPath(nodes as List<PathNode>, fill = fill)
    }
}

typealias SolidFill = SolidColor

object Colors {
    val BLACK: Color = Color.Black

    /** Background of the next train (packed colour): the accent at 12 %. */
    val HIGHLIGHT: Long = app.ui.AccentColor.copy(alpha = 0.12f).value.toLong()

    /** Color.copy(alpha) of an ARGB long. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** A PathBuilder (the capacity and flag of the inlined constructor are not needed). */
fun VectorPathBuilder(capacity: Int, flag: Boolean): PathBuilder = PathBuilder()

typealias MoveNode = PathNode.MoveTo
typealias CurveByNode = PathNode.RelativeCurveTo
typealias CurveNode = PathNode.CurveTo
typealias SmoothCurveNode = PathNode.ReflectiveCurveTo
typealias HorizontalByNode = PathNode.RelativeHorizontalTo
typealias VerticalByNode = PathNode.RelativeVerticalTo

object CloseNode {
    val INSTANCE: PathNode = PathNode.Close
}

fun PathBuilder.lineBy(dx: Float, dy: Float): PathBuilder = lineToRelative(dx, dy)
fun PathBuilder.verticalBy(dy: Float): PathBuilder = verticalLineToRelative(dy)
fun PathBuilder.verticalTo(y: Float): PathBuilder = verticalLineTo(y)
fun PathBuilder.horizontalBy(dx: Float): PathBuilder = horizontalLineToRelative(dx)
fun PathBuilder.horizontalTo(x: Float): PathBuilder = horizontalLineTo(x)
fun PathBuilder.curveBy(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathBuilder =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)

/** The built icons, each made on first use. */
object NewspaperIcon {
    var cached: ImageVector? = null
}

object ForestIcon {
    var cached: ImageVector? = null
}

object IconCache {
    var eco: ImageVector? = null
    var warning: ImageVector? = null
}

object MoreIcons {
    var deleteOutline: ImageVector? = null

    /** Glass. */
    fun glassIcon(): ImageVector = Icons.Filled.WineBar
}

object IconSet {
    /** Packaging (Gelber Sack). */
    fun packagingIcon(): ImageVector = Icons.Filled.Inventory2
}
