/*
 * Clears a boolean flag and then runs a follow-up action. kind picks how the flag is cleared:
 * kinds 1 and 2 go through ActionHandler.setExpanded, kinds 6 and 7 through
 * ActionHandler.setVisible, and every other kind sets the state to false directly. In every branch
 * the flag is cleared before next runs, so next already sees it as false.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ResetAndInvokeAction implements Function0 {
    public final int kind;
    public final MutableState flagState;
    public final Function0 next;

    public ResetAndInvokeAction(Function0 action, MutableState mutableState, int i) {
        this.kind = i;
        this.next = action;
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.flagState.setValue(Boolean.FALSE);
                // If next throws, the flag stays cleared and the exception reaches the caller.
                this.next.invoke();
                return Z1.A_2.a;
            case 1:
                app.components.ActionHandler.setExpanded(this.flagState, false);
                this.next.invoke();
                return Z1.A_2.a;
            case 2:
                app.components.ActionHandler.setExpanded(this.flagState, false);
                this.next.invoke();
                return Z1.A_2.a;
            case 3:
                this.flagState.setValue(Boolean.FALSE);
                this.next.invoke();
                return Z1.A_2.a;
            case 4:
                this.flagState.setValue(Boolean.FALSE);
                this.next.invoke();
                return Z1.A_2.a;
            case 5:
                this.flagState.setValue(Boolean.FALSE);
                this.next.invoke();
                return Z1.A_2.a;
            case 6:
                app.components.ActionHandler.setVisible(this.flagState, false);
                this.next.invoke();
                return Z1.A_2.a;
            case 7:
                app.components.ActionHandler.setVisible(this.flagState, false);
                this.next.invoke();
                return Z1.A_2.a;
            // Kinds above 7 and negative kinds fall here and behave like kind 0.
            default:
                this.flagState.setValue(Boolean.FALSE);
                this.next.invoke();
                return Z1.A_2.a;
        }
    }
}
