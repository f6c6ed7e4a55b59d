/*
 * Starts a project save when allowed. If shouldReset was true at construction, invoking sets
 * flagState to true, clears resultState, and launches a ProjectSaveAction coroutine in scope with
 * both callbacks and all four states. If shouldReset was false, invoking only returns Z1.A_2.a.
 * The decision is therefore fixed when the action is created, not when it runs.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResetDataAction implements kotlin.jvm.functions.Function0 {
    public final boolean shouldReset;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.runtime.MutableState resultState;
    public final kotlin.jvm.functions.Function3 onConfirm;
    public final kotlin.jvm.functions.Function0 onDone;
    public final androidx.compose.runtime.MutableState firstFieldState;
    public final androidx.compose.runtime.MutableState secondFieldState;

    public ResetDataAction(
            boolean shouldReset,
            kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.MutableState flagState,
            androidx.compose.runtime.MutableState resultState,
            kotlin.jvm.functions.Function3 onConfirm,
            kotlin.jvm.functions.Function0 onDone,
            androidx.compose.runtime.MutableState firstFieldState,
            androidx.compose.runtime.MutableState secondFieldState) {
        this.shouldReset = shouldReset;
        this.scope = scope;
        this.flagState = flagState;
        this.resultState = resultState;
        this.onConfirm = onConfirm;
        this.onDone = onDone;
        this.firstFieldState = firstFieldState;
        this.secondFieldState = secondFieldState;
    }

    @Override
    public final Object invoke() {
        // flagState and resultState are written before the launch, so they already hold true and
        // null when the coroutine is started. flagState is not read here, so it does not stop a
        // second invoke from launching another coroutine.
        if (this.shouldReset) {
            androidx.compose.runtime.MutableState flagState = this.flagState;
            flagState.setValue(Boolean.TRUE);
            androidx.compose.runtime.MutableState resultState = this.resultState;
            resultState.setValue(null);
            androidx.compose.runtime.MutableState firstFieldState = this.firstFieldState;
            androidx.compose.runtime.MutableState secondFieldState = this.secondFieldState;
            kotlin.jvm.functions.Function3 onConfirm = this.onConfirm;
            kotlin.jvm.functions.Function0 onDone = this.onDone;
            // ProjectSaveAction takes its arguments in a different order from this constructor,
            // with resultState and flagState last. All four states are MutableState, so a swapped
            // argument would still compile.
            ProjectSaveAction continuation =
                    new ProjectSaveAction(onConfirm, onDone, firstFieldState, secondFieldState, resultState, flagState);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, continuation);
        }
        return Z1.A_2.a;
    }
}
