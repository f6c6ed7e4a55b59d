/*
 * Action that starts a background job in the captured scope when invoked. Kind 0 launches
 * SyncTitlesSuspend and any other kind launches StringFlagLoader, each given stateA and stateB,
 * and the action returns Z1.A_2.a at once.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScopeLaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState stateA;
    public final MutableState stateB;

    public ScopeLaunchAction(CoroutineScope scope, MutableState stateA, MutableState stateB, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new job object and launches it without waiting, so repeated calls
        // start overlapping jobs on the same two states.
        switch (kind) {
            case 0:
                    final SyncTitlesSuspend suspend = new SyncTitlesSuspend(stateA, stateB);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspend);
                    return Z1.A_2.a;
            default:
                    final StringFlagLoader loader = new StringFlagLoader(stateA, stateB);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loader);
                    return Z1.A_2.a;
        }
    }
}
