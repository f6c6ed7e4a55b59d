/*
 * Maps a value between two paired float tables: spToDp finds it among fromSpValues and yields the
 * matching toDpValues result, and dpToSp runs the same lookup the other way, both through
 * Interpolation.interpolate. Equality, hashing and toString all work on array contents.
 */
package fontscale

import java.util.Arrays
import math.Interpolation

/** Converts between sp and dp values by interpolating between two paired lookup tables. */
class FontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray
) : FloatConverter {

    init {
        // Rejecting mismatched or empty tables here means each interpolation call receives paired,
        // non-empty arrays.
        if (fromSpValues.size != toDpValues.size || fromSpValues.isEmpty()) {
            throw IllegalArgumentException("Array lengths must match and be nonzero")
        }
    }

    override fun dpToSp(valueInDp: Float): Float {
        return Interpolation.interpolate(valueInDp, toDpValues, fromSpValues)
    }

    override fun spToDp(valueInSp: Float): Float {
        return Interpolation.interpolate(valueInSp, fromSpValues, toDpValues)
    }

    /**
     * Comparing contents, as hashCode does, makes converters built from equal tables equal even
     * when the arrays are distinct objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is FontScaleConverter) return false

        return Arrays.equals(fromSpValues, other.fromSpValues) &&
            Arrays.equals(toDpValues, other.toDpValues)
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(fromSpValues) * 31 + Arrays.hashCode(toDpValues)
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
            "fromSpValues=" + fromSpValues.contentToString() +
            ", toDpValues=" + toDpValues.contentToString() +
            '}'
    }
}
