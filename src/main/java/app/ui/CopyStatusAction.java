/*
 * Copies the event of a Community2 into a MutableState when invoked, so observers of state see
 * that event. Both kind branches do the same thing.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import app.sync.EventInfo;

public final class CopyStatusAction implements Function0 {
    public final int kind;
    public final MutableState state;
    public final DayInfo task;

    public CopyStatusAction(DayInfo dayInfo, MutableState mutableState, int i) {
        this.kind = i;
        this.task = dayInfo;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // task must be a Community2 when invoke runs, or the cast throws
                // ClassCastException. The event is read at that moment, not when the action was
                // built.
                EventInfo status = ((Community2) this.task).event;
                this.state.setValue(status);
                return Z1.A_2.a;
            default:
                EventInfo status2 = ((Community2) this.task).event;
                this.state.setValue(status2);
                return Z1.A_2.a;
        }
    }
}
