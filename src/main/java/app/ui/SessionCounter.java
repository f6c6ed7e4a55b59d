package app.ui;

import app.runtime.ComposerKt;
import app.runtime.ScreenState;

public abstract class SessionCounter {

    public static final ScreenState counter;

    static {
        counter = ComposerKt.intStateOf(0);
    }

    /**
     * Adds one to the shared int state. The count starts at 0 and is common to all callers.
     */
    public static final void increment() {
        ScreenState state = counter;
        state.setIntValue(state.getIntValue() + 1);
    }
}
