/*
 * Action that writes the captured EventInfo into the captured MutableState when invoked; every
 * kind branch does the same write, so kind does not change the outcome.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import app.sync.EventInfo;

public final class SetStateAction implements Function0 {
    public final int kind;
    /**
     * The same instance is written on each invoke, so repeated calls store the same object.
     */
    public final EventInfo value;
    public final MutableState state;

    public SetStateAction(EventInfo value, MutableState state, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.state.setValue(value);
                return Z1.A_2.a;
            case 1:
                this.state.setValue(value);
                return Z1.A_2.a;
            case 2:
                this.state.setValue(value);
                return Z1.A_2.a;
            default:
                this.state.setValue(value);
                return Z1.A_2.a;
        }
    }
}
