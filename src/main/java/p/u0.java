package p;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * p.u0 = foundation ScrollKt (an obfuscated name without the _2 suffix, not in the names table):
 * {@code q} = rememberScrollState(), {@code v} = verticalScroll(state).
 */
public final class u0 {
    private u0() {
    }

    /** rememberScrollState(initial = 0): R8 dropped the defaulted initial value and the masks. */
    public static ScrollState q(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** verticalScroll(state) with enabled, flingBehavior and reverseScrolling at their defaults. */
    public static Modifier v(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
