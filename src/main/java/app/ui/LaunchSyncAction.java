package app.ui;

import android.content.Context;
import app.sync.EventInfo;
import core.Unit;
import coroutines.CoroutineBuildersKt;
import functions.Action;
import scopes.GroupIdentifier;

/**
 * Action that starts a coroutine in the captured scope. Kind 0 runs LoadRepositorySuspend, and any
 * other kind runs StartupCoroutine.
 */
public final class LaunchSyncAction implements Action {
    public final int kind;
    public final GroupIdentifier $scope;
    public final Context $context;
    public final EventInfo $scope$inlined;

    public LaunchSyncAction(GroupIdentifier scope, Context context, EventInfo eventInfo, int kind) {
        this.kind = kind;
        this.$scope = scope;
        this.$context = context;
        this.$scope$inlined = eventInfo;
    }

    @Override // functions.Action
    public final Object invoke() {
        int kind = this.kind;
        EventInfo eventInfo = this.$scope$inlined;
        Context context = this.$context;
        switch (kind) {
            case 0:
                // launch returns at once, so invoke does not wait for the work to finish.
                CoroutineBuildersKt.launch(this.$scope, null, new LoadRepositorySuspend(context, eventInfo, null), 3);
                break;
            default:
                CoroutineBuildersKt.launch(this.$scope, null, new StartupCoroutine(context, eventInfo, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
