package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterStepAction implements Function0 {
    public final int kind;
    public final N.e0_2 $step;

    public CounterStepAction(N.e0_2 step, int kind) {
        this.kind = kind;
        this.$step = step;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        N.e0_2 stepsState = this.$step;
        switch (i) {
            case 0:
                // Decrement, never going below zero.
                if (stepsState.g() > 0) {
                    stepsState.h(stepsState.g() - 1);
                }
                break;
            default:
                // Any kind other than 0 passes g() + 1 to h() with no upper check. At
                // Integer.MAX_VALUE the sum wraps to Integer.MIN_VALUE.
                stepsState.h(stepsState.g() + 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
