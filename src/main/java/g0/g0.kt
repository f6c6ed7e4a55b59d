package g0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/*
 * Bridges for the Java classes of this package and of app.graphics: Color is a value class, so
 * Java can call neither its companion getters nor copy() nor the SolidColor constructor. Colors
 * travel as the packed long that R8 left at the call sites (Color.value).
 */

/** [Color.Black] as a packed long. */
fun colorBlack(): Long = Color.Black.value.toLong()

/** [Color.White] as a packed long. */
fun colorWhite(): Long = Color.White.value.toLong()

/** `color.copy(alpha = alpha)` on packed longs. */
fun colorWithAlpha(alpha: Float, color: Long): Long =
    Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** `SolidColor(color)` from a packed long. */
fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))
