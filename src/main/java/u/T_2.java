/*
 * Forwards a horizontal arrangement and a vertical alignment to foundation's rowMeasurePolicy,
 * which a Row layout uses to measure and place its children; composer and changed flags pass
 * through unchanged.
 */
package u;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** u.T_2 = RowKt: {@code a} = rowMeasurePolicy (part of the inlined Row). */
public final class T_2 {
    private T_2() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
