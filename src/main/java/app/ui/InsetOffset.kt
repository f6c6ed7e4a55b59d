/*
 * Always returns the same IntOffset, whatever the density: x drops by inset and y by twice inset.
 */
package app.ui

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class InsetOffset(private val offsetX: Float, private val offsetY: Float, private val inset: Int) : (Density) -> IntOffset {
  override fun invoke(offset: Density): IntOffset {
    val x = offsetX.toInt() - inset
    // Both values are truncated toward zero before the shift, so offsetY 30.7 with inset 4 gives
    // 30 - 8 = 22.
    val y = offsetY.toInt() - inset * 2
    return IntOffset(x, y)
  }
}
