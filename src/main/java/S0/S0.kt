// Joins of the obfuscated package S0 (ui-unit).
package S0

import androidx.compose.ui.unit.IntSize

/** S0.j_2 = IntSize (value class). */
typealias j_2 = IntSize

/** `a` = the packed value of the IntSize (width in the high, height in the low 32 bits). */
val IntSize.a: Long
    get() = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
