/*
 * Keeps one app-wide observable integer that starts at 0. increment() raises it by one with a read
 * followed by a write. Past Integer.MAX_VALUE the value wraps to Integer.MIN_VALUE.
 */
package app.ui;

import app.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;

public abstract class SessionCounter {

    public static final MutableIntState counter;

    static {
        counter = ComposerKt.intStateOf(0);
    }

    public static final void increment() {
        MutableIntState state = counter;
        state.setIntValue(state.getIntValue() + 1);
    }
}
