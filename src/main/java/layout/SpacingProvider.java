/*
 * Gives Java callers the measure policy of a column for a given vertical arrangement and
 * horizontal alignment.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** layout.SpacingProvider = ColumnKt: {@code columnMeasurePolicy} (part of the inlined Column). */
public final class SpacingProvider {
    private SpacingProvider() {
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        // All four arguments go through unchanged, including the composer and the caller's changed
        // bitmask.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
