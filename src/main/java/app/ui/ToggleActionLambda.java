/*
 * Wraps one of two screen composables that take a Function1 callback, as a function of (Composer,
 * flags). Mode 0 renders BaseEncoder.MyCommunitiesScreen, and any other mode renders
 * BaseEncoder.StationScreen.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.serialization.BaseEncoder;

public final class ToggleActionLambda implements Function2 {
    public final int mode;
    public final Function1 callback;

    public ToggleActionLambda(int i, int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer $composer = (Composer) obj;
        switch (i) {
            case 0: {
                // Both branches pass flags from N.d_2.U(1), together with the stored callback and
                // the composer.
                int $dirty = N.d_2.U(1);
                BaseEncoder.MyCommunitiesScreen(this.callback, $composer, $dirty);
                return Unit.INSTANCE;
            }
            default: {
                int $dirty2 = N.d_2.U(1);
                BaseEncoder.StationScreen(this.callback, $composer, $dirty2);
                return Unit.INSTANCE;
            }
        }
    }
}
