/*
 * Hides a dialog and starts background work for one event. invoke sets showDialog to false and
 * then launches a coroutine in scope, built from event. kind picks the coroutine: kind 0 launches
 * a LoadStationLambda and any other kind launches a SafeRequestLambda.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import app.sync.EventInfo;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClearAndStartAction implements Function0 {
    public final int kind;
    public final EventInfo event;
    public final MutableState showDialog;
    public final CoroutineScope scope;

    public ClearAndStartAction(CoroutineScope coroutineScope, MutableState mutableState, EventInfo eventInfo, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.showDialog = mutableState;
        this.event = eventInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The dialog flag is cleared before the launch, so the dialog is hidden even if
                // the launched work later fails.
                this.showDialog.setValue(Boolean.FALSE);
                LoadStationLambda loadStationLambda = new LoadStationLambda(this.event);
                // EmptyCoroutineContext adds nothing to scope's own context, and
                // CoroutineStart.DEFAULT schedules the job at once. invoke returns without waiting
                // for it.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loadStationLambda);
                return Z1.A_2.a;
            default:
                this.showDialog.setValue(Boolean.FALSE);
                SafeRequestLambda safeRequestLambda = new SafeRequestLambda(this.event);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, safeRequestLambda);
                return Z1.A_2.a;
        }
    }
}
