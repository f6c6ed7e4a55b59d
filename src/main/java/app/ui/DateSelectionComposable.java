/*
 * Holds the arguments for one of two selection composables and calls it when invoked with a
 * Composer. The first constructor sets kind 0, and invoke renders ComposeComponents.RadioGroup
 * from enum entries, a selected enum and two callbacks. The second sets kind 1, and invoke calls
 * N2.G.b with two LocalDate values, a Modifier and onAction.
 */
package app.ui;

import kotlin.enums.EnumEntries;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.time.LocalDate;

public final class DateSelectionComposable implements Function2 {
    public final int kind;
    /**
     * arg1 to arg3 are typed Object because their real types depend on kind; invoke casts them
     * back and fails with ClassCastException on a mismatch.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Function1 onAction;
    public final int changedFlags;

    public DateSelectionComposable(EnumEntries arg1, Enum arg2, Function1 onAction, Function1 arg3, int changedFlags) {
        kind = 0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.onAction = onAction;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
    }

    public DateSelectionComposable(LocalDate arg1, LocalDate arg2, Modifier arg3, Function1 onAction, int defaultFlags, int changedFlags) {
        kind = 1;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Kind 0 sets bit 0 of changedFlags before N.d_2.U, for example 16 becomes 17;
                    // arg3 is cast to Function1 and passed after onAction.
                    final int flags = N.d_2.U(changedFlags | 1);
                    final Function1 onChange = (Function1) arg3;
                    ComposeComponents.RadioGroup((EnumEntries) arg1, (Enum) arg2, onAction, onChange, composer, flags);
                    return Z1.A_2.a;
            default:
                    final Composer composer2 = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    final int flags2 = N.d_2.U(24577);
                    // Kind 1 passes the stored changedFlags as the final argument, unchanged.
                    N2.G.b((LocalDate) arg1, (LocalDate) arg2, (Modifier) arg3, onAction, composer2, flags2, changedFlags);
                    return Z1.A_2.a;
        }
    }
}
