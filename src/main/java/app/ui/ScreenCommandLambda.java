/*
 * Wraps one of six screen composables, each taking a single Function0 callback, as a function of
 * (Composer, flags). invoke switches on mode, passes the stored callback and the composer, and
 * returns Unit. Modes 0 to 4 each pick a fixed screen, and any higher mode falls through to the
 * last branch.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import dialogs.SelectionDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.serialization.BaseEncoder;
import app.serialization.UiHelpers;

public final class ScreenCommandLambda implements Function2 {
    public final int mode;
    public final Function0 callback;

    public ScreenCommandLambda(Function0 action, int i, int mode) {
        this.mode = mode;
        this.callback = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer $composer = (Composer) obj;
        switch (i) {
            case 0: {
                // Modes 0 to 2 compute their flags from N.d_2.U(7); modes 3 and above use
                // N.d_2.U(1).
                int $dirty = N.d_2.U(7);
                BaseEncoder.DateScreen(this.callback, $composer, $dirty);
                return Unit.INSTANCE;
            }
            case 1: {
                int $dirty2 = N.d_2.U(7);
                BaseEncoder.CardContent(this.callback, $composer, $dirty2);
                return Unit.INSTANCE;
            }
            case 2: {
                int $dirty3 = N.d_2.U(7);
                SelectionDialogs.SelectionDialog(this.callback, $composer, $dirty3);
                return Unit.INSTANCE;
            }
            case 3: {
                int $dirty4 = N.d_2.U(1);
                AccountScreensKt.ProfileScreen(this.callback, $composer, $dirty4);
                return Unit.INSTANCE;
            }
            case 4: {
                int $dirty5 = N.d_2.U(1);
                UiHelpers.INSTANCE.stationScreen(this.callback, $composer, $dirty5);
                return Unit.INSTANCE;
            }
            // Mode 5, and any value not matched above, renders the bus screen.
            default: {
                int $dirty6 = N.d_2.U(1);
                UiHelpers.INSTANCE.busScreen(this.callback, $composer, $dirty6);
                return Unit.INSTANCE;
            }
        }
    }
}
