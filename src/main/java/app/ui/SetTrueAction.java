/*
 * Sets a boolean state to true when invoked. Kind 0 writes Boolean.TRUE to countState directly,
 * and any other kind goes through BaseEncoder.setBooleanValue with true. Despite its name,
 * countState holds a Boolean here.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class SetTrueAction implements Function0 {
    public final int kind;
    public final MutableState countState;

    public SetTrueAction(MutableState mutableState, int i) {
        this.kind = i;
        this.countState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.countState.setValue(Boolean.TRUE);
                return Z1.A_2.a;
            case 1:
                app.serialization.BaseEncoder.setBooleanValue(this.countState, true);
                return Z1.A_2.a;
            default:
                app.serialization.BaseEncoder.setBooleanValue(this.countState, true);
                return Z1.A_2.a;
        }
    }
}
