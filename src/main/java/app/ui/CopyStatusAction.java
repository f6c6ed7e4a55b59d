package app.ui;

import app.sync.EventInfo;

/**
 * Copies the event of task into state. task must be a Community2 or the cast fails. Both kinds do
 * the same.
 */
public final class CopyStatusAction implements o2.a_2 {
    public final int kind;
    public final N.a0_2 state;
    public final DayInfo task;

    public CopyStatusAction(DayInfo dayInfo, N.a0_2 mutableState, int i) {
        this.kind = i;
        this.task = dayInfo;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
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
