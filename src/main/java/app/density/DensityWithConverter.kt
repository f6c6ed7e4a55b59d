/*
 * Implements Compose Density so that sp-to-dp and dp-to-sp conversion goes through the supplied
 * FontScaleConverter. Equality and hashing cover density, fontScale and converter, so two
 * instances built from the same values compare equal.
 */
package app.density

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.sp

internal class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: FontScaleConverter
) : Density {
    override fun TextUnit.toDp(): Dp {
        // Only Sp values convert; Em and Unspecified units throw here.
        if (type != TextUnitType.Sp) throw IllegalStateException("Only Sp can convert to Px")
        return Dp(converter.convertSpToDp(value))
    }

    override fun Dp.toSp(): TextUnit = converter.convertDpToSp(value).sp

    override fun toString(): String =
        "DensityWithConverter(density=$density, fontScale=$fontScale, converter=$converter)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DensityWithConverter) return false
        // Float.compareTo is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // which matches how Float.hashCode below treats them.
        if (density.compareTo(other.density) != 0) return false
        if (fontScale.compareTo(other.fontScale) != 0) return false
        if (converter != other.converter) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, each step multiplied by 31.
        var result = density.hashCode()
        result = 31 * result + fontScale.hashCode()
        result = 31 * result + converter.hashCode()
        return result
    }
}
