/*
 * Adjusts a shared integer state by one step. Kind 0 lowers it, any other kind raises it, and each
 * call returns Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterStepAction implements Function0 {
    public final int kind;
    public final MutableIntState $step;

    public CounterStepAction(MutableIntState step, int kind) {
        this.kind = kind;
        this.$step = step;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MutableIntState stepsState = this.$step;
        switch (i) {
            case 0:
                // Decrement, never going below zero.
                if (stepsState.getIntValue() > 0) {
                    // Example: 3 becomes 2, while 0 is left as it is.
                    stepsState.setIntValue(stepsState.getIntValue() - 1);
                }
                break;
            default:
                // No upper bound is checked. For example, 4 becomes 5, and Java int addition wraps
                // at Integer.MAX_VALUE.
                stepsState.setIntValue(stepsState.getIntValue() + 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
