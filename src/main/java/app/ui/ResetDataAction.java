package app.ui;

public final class ResetDataAction implements o2.a_2 {
    public final boolean shouldReset;
    public final O3.c_2 scope;
    public final N.a0_2 flagState;
    public final N.a0_2 resultState;
    public final o2.o_2 onConfirm;
    public final o2.a_2 onDone;
    public final N.a0_2 firstFieldState;
    public final N.a0_2 secondFieldState;

    public ResetDataAction(
            boolean shouldReset,
            O3.c_2 scope,
            N.a0_2 flagState,
            N.a0_2 resultState,
            o2.o_2 onConfirm,
            o2.a_2 onDone,
            N.a0_2 firstFieldState,
            N.a0_2 secondFieldState) {
        this.shouldReset = shouldReset;
        this.scope = scope;
        this.flagState = flagState;
        this.resultState = resultState;
        this.onConfirm = onConfirm;
        this.onDone = onDone;
        this.firstFieldState = firstFieldState;
        this.secondFieldState = secondFieldState;
    }

    @Override
    public final Object invoke() {
        // Does nothing when shouldReset is false. Otherwise flagState becomes true and resultState
        // null before ProjectSaveAction is launched, so both already hold these values when the
        // job starts.
        if (this.shouldReset) {
            N.a0_2 flagState = this.flagState;
            flagState.setValue(Boolean.TRUE);
            N.a0_2 resultState = this.resultState;
            resultState.setValue(null);
            N.a0_2 firstFieldState = this.firstFieldState;
            N.a0_2 secondFieldState = this.secondFieldState;
            o2.o_2 onConfirm = this.onConfirm;
            o2.a_2 onDone = this.onDone;
            // The job receives the field state holders, not copies of their values.
            ProjectSaveAction continuation =
                    new ProjectSaveAction(onConfirm, onDone, firstFieldState, secondFieldState, resultState, flagState, null);
            J3.F_2.x(this.scope, null, continuation, 3);
        }
        return Z1.A_2.a;
    }
}
