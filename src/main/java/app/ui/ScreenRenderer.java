/*
 * Composable lambda that draws CalendarScreenPartsKt.EventSheet for one EventInfo, with an Integer
 * and two Function0 callbacks captured at construction. On each call it reads the stored flags,
 * ORs them with 1 and passes N.d_2.U of that result as the changed-flags argument.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.sync.EventInfo;

/**
 * Kind 0 and every other kind make the identical EventSheet call, so kind does not change
 * what is rendered.
 */
public final class ScreenRenderer implements Function2 {

    public final int kind;

    public final EventInfo target;

    /**
     * Passed to EventSheet as is; nothing here checks it for null.
     */
    public final Integer limit;

    public final Function0 onConfirm;

    public final Function0 onCancel;

    public final int flags;

    public ScreenRenderer(EventInfo eventInfo, Integer num, Function0 action, Function0 action2, int flags, int kind) {
        this.kind = kind;
        this.target = eventInfo;
        this.limit = num;
        this.onConfirm = action;
        this.onCancel = action2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0: {
                ((Integer) obj2).intValue();
                // invoke's own Integer argument is only unboxed, so a null or non-Integer throws
                // before drawing; the flags come from the field instead.
                int flags = this.flags;
                // Example: flags 6 gives 7, and flags 7 stays 7.
                int changedFlags = N.d_2.U(flags | 1);
                EventInfo eventInfo = this.target;
                Integer num = this.limit;
                Function0 action = this.onConfirm;
                Function0 action2 = this.onCancel;
                app.serialization.CalendarScreenPartsKt.EventSheet(eventInfo, num, action, action2, composer, changedFlags);
                return Z1.A_2.a;
            }
            default: {
                ((Integer) obj2).intValue();
                int flags = this.flags;
                int changedFlags = N.d_2.U(flags | 1);
                EventInfo eventInfo2 = this.target;
                Integer num2 = this.limit;
                Function0 action3 = this.onConfirm;
                Function0 action4 = this.onCancel;
                app.serialization.CalendarScreenPartsKt.EventSheet(eventInfo2, num2, action3, action4, composer, changedFlags);
                return Z1.A_2.a;
            }
        }
    }
}
