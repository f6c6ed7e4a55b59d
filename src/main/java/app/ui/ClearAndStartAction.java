package app.ui;

import app.sync.EventInfo;

/**
 * Hides the dialog before launching. Kind 0 loads with LoadStationLambda and any other kind with
 * SafeRequestLambda, both for event.
 */
public final class ClearAndStartAction implements o2.a_2 {
    public final int kind;
    public final EventInfo event;
    public final N.a0_2 showDialog;
    public final O3.c_2 scope;

    public ClearAndStartAction(O3.c_2 coroutineScope, N.a0_2 mutableState, EventInfo eventInfo, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.showDialog = mutableState;
        this.event = eventInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The dialog is closed synchronously, so it is gone before the launched job runs
                // or fails.
                this.showDialog.setValue(Boolean.FALSE);
                LoadStationLambda loadStationLambda = new LoadStationLambda(this.event, null);
                J3.F_2.x(this.scope, null, loadStationLambda, 3);
                return Z1.A_2.a;
            default:
                this.showDialog.setValue(Boolean.FALSE);
                SafeRequestLambda safeRequestLambda = new SafeRequestLambda(this.event, null);
                J3.F_2.x(this.scope, null, safeRequestLambda, 3);
                return Z1.A_2.a;
        }
    }
}
