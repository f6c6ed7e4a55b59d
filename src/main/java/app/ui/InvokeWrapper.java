/*
 * Forwards to a stored Function0 and returns Unit. Every value of kind, including values outside 0
 * to 6, runs the same call, so kind tells instances apart but changes no behaviour.
 */
package app.ui;

import core.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeWrapper implements Function0 {
    public final int kind;
    public final Function0 $event;

    public InvokeWrapper(int kind, Function0 action) {
        this.kind = kind;
        this.$event = action;
    }

    @Override // functions.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // No branch checks $event, so a null callback fails with a NullPointerException
                // whatever the kind.
                this.$event.invoke();
                break;
            case 1:
                this.$event.invoke();
                break;
            case 2:
                this.$event.invoke();
                break;
            case 3:
                this.$event.invoke();
                break;
            case 4:
                this.$event.invoke();
                break;
            case 5:
                this.$event.invoke();
                break;
            case 6:
                this.$event.invoke();
                break;
            default:
                this.$event.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
