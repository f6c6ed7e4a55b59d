/*
 * Zero-argument action that delivers a stored boolean to a stored target chosen by variant.
 * Variant 0 passes it as a Boolean to a callback. Variant 1 passes TaskStatus.Open for true and
 * TaskStatus.Done for false to a callback. Any other variant writes the boolean into a
 * MutableState.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lang.Unit;
import androidx.compose.runtime.MutableState;
import app.sync.TaskStatus;

public final class SetStateAction2 implements Function0 {
    public final int variant;
    public final boolean $it;
    public final Object msg;

    /**
     * Always sets variant 2, so invoke takes the default branch and writes the value into the
     * state.
     */
    public SetStateAction2(MutableState state, boolean value) {
        this.variant = 2;
        this.$it = value;
        this.msg = state;
    }

    /**
     * Only 0 and 1 suit a callback, because any other variant reaches the default branch, which
     * casts msg to MutableState.
     */
    public SetStateAction2(Function1 callback, boolean value, int variant) {
        this.variant = variant;
        this.msg = callback;
        this.$it = value;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                Boolean flag = this.$it;
                ((Function1) this.msg).invoke(flag);
                return Unit.INSTANCE;
            }
            case 1: {
                TaskStatus choice = this.$it ? TaskStatus.Open : TaskStatus.Done;
                ((Function1) this.msg).invoke(choice);
                return Unit.INSTANCE;
            }
            default: {
                Boolean flag = this.$it;
                ((MutableState) this.msg).setValue(flag);
                return Unit.INSTANCE;
            }
        }
    }
}
