/*
 * Forwards a vertical arrangement and a horizontal alignment to foundation's columnMeasurePolicy,
 * which a Column layout uses to measure and stack its children; composer and changed flags pass
 * through unchanged.
 */
package u;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** u.s_2 = ColumnKt: {@code a} = columnMeasurePolicy (part of the inlined Column). */
public final class s_2 {
    private s_2() {
    }

    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
