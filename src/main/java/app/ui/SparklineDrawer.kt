/*
 * Draws a small chart into a DrawScope. Translucent bars for `barValues` stand on the bottom edge,
 * and a stroked line through the non-null `lineValues`, scaled between `minV` and `maxV`, is drawn
 * over them. Bars and points share one horizontal step, which comes from the number of line
 * values.
 */
package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Zeichnet die Sparkline: gleichmäßig verteilte Balken für [barValues] am
 * unteren Rand, darüber der Linienpfad für [lineValues] zwischen [minV] und [maxV].
 */
class SparklineDrawer(
    private val lineValues: ArrayList<Double?>,
    private val barValues: ArrayList<Number>,
    private val color: Color,
    private val barScale: Double,
    private val barColor: Color,
    private val minV: Double,
    private val maxV: Double
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        // With no line values, nothing is drawn, not even the bars.
        if (lineValues.isEmpty()) return
        val w = canvas.size.width
        // With a single value, the step count is raised to 1 to avoid dividing by zero. Width 300
        // with 4 values gives a step of 100 and points at x 0, 100, 200 and 300.
        val steps = (lineValues.size - 1).coerceAtLeast(1)
        val step = w / steps
        // Impulsbalken zuerst – liegen unter dem Pfad.
        for ((i, v) in barValues.withIndex()) {
            // A bar equal to `barScale` reaches half the height. Each bar is centred on `i * step`
            // and is 0.6 steps wide.
            val h = (v.toDouble() / barScale * canvas.size.height * 0.5).toFloat()
            canvas.drawRect(
                color = barColor.copy(alpha = 0.45f),
                topLeft = Offset(i * step - 0.3f * step, canvas.size.height - h),
                size = Size(step * 0.6f, h)
            )
        }
        val path = Path()
        val p = path.asAndroidPath()
        var down = false
        for ((i, v) in lineValues.withIndex()) {
            val value = v ?: continue
            // `minV` maps to the bottom and `maxV` to the top. With height 100 and a range of 0 to
            // 10, the value 5 lands at y 50.
            val y = (canvas.size.height
                    .toDouble() - (value - minV) / (maxV - minV) * canvas.size.height).toFloat()
            // A null value is skipped without lifting the pen, so the next point is joined across
            // the gap.
            if (!down) {
                p.moveTo(i * step, y)
                down = true
            } else {
                p.lineTo(i * step, y)
            }
        }
        canvas.drawPath(
            path,
            color,
            style = Stroke(width = with(canvas) { 3.dp.toPx() })
        )
    }
}
