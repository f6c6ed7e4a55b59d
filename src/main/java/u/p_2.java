/*
 * Forwards to foundation's Box code: a draws an empty box with the given modifier, and e returns
 * the measure policy for a box with the given content alignment.
 */
package u;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** u.p_2 = BoxKt. */
public final class p_2 {
    private p_2() {
    }

    /** Box(modifier): an empty box. */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** maybeCachedBoxMeasurePolicy (part of the inlined Box). */
    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        // The library may hand back a shared cached policy here.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
