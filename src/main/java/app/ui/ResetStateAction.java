/*
 * Click action that writes fixed values into two captured states, with the values chosen by kind.
 * Kinds 0, 1, 3 and 4 null the first state; 0 and 1 then set the second to true (kind 1 through
 * BaseEncoder.setBooleanState), while 3 and 4 null it. Kind 2 flips the first state's Boolean and
 * sets the second to "". Kinds 5 to 7 set false and true. Any other kind sets the first state to
 * false through ActionHandler.setFlagState and the second to true.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import app.components.ActionHandler;

public final class ResetStateAction implements Function0 {

    public final int kind;

    public final MutableState flagState;

    public final MutableState textState;

    public ResetStateAction(MutableState first, MutableState second, int kind) {
        this.kind = kind;
        this.flagState = first;
        this.textState = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.flagState.setValue(null);
                this.textState.setValue(Boolean.TRUE);
                return Z1.A_2.a;
            case 1:
                this.flagState.setValue(null);
                app.serialization.BaseEncoder.setBooleanState(this.textState, true);
                return Z1.A_2.a;
            case 2:
                MutableState mutableState = this.flagState;
                // Kind 2 needs flagState to hold a non-null Boolean: null makes the unboxing in
                // the negation throw, and any other type throws ClassCastException.
                Object obj = mutableState.getValue();
                mutableState.setValue(!((Boolean) obj));
                // This branch puts a String into textState, while the other kinds put a Boolean or
                // null there, so the value type held depends on kind.
                this.textState.setValue("");
                return Z1.A_2.a;
            case 3:
                this.flagState.setValue(null);
                this.textState.setValue(null);
                return Z1.A_2.a;
            case 4:
                this.flagState.setValue(null);
                this.textState.setValue(null);
                return Z1.A_2.a;
            case 5:
                this.flagState.setValue(Boolean.FALSE);
                this.textState.setValue(Boolean.TRUE);
                return Z1.A_2.a;
            case 6:
                this.flagState.setValue(Boolean.FALSE);
                this.textState.setValue(Boolean.TRUE);
                return Z1.A_2.a;
            case 7:
                this.flagState.setValue(Boolean.FALSE);
                this.textState.setValue(Boolean.TRUE);
                return Z1.A_2.a;
            default:
                ActionHandler.setFlagState(this.flagState, false);
                this.textState.setValue(Boolean.TRUE);
                return Z1.A_2.a;
        }
    }
}
