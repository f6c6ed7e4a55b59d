/*
 * When invoked, starts one of two coroutines in the stored scope with the stored Context and
 * EventInfo, and returns Unit immediately.
 */
package app.ui;

import android.content.Context;
import app.sync.EventInfo;
import core.Unit;
import coroutines.CoroutineBuildersKt;

public final class LaunchSyncAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final Context $context;
    public final EventInfo $scope$inlined;

    public LaunchSyncAction(kotlinx.coroutines.CoroutineScope scope, Context context, EventInfo eventInfo, int kind) {
        this.kind = kind;
        this.$scope = scope;
        this.$context = context;
        this.$scope$inlined = eventInfo;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        EventInfo eventInfo = this.$scope$inlined;
        Context context = this.$context;
        switch (kind) {
            case 0:
                // Kind 0 launches LoadRepositorySuspend and every other kind launches
                // StartupCoroutine. Both receive the same context and event, so kind alone decides
                // what runs. The job is not kept, so it cannot be cancelled through this object.
                CoroutineBuildersKt.launch(this.$scope, null, new LoadRepositorySuspend(context, eventInfo, null), 3);
                break;
            default:
                CoroutineBuildersKt.launch(this.$scope, null, new StartupCoroutine(context, eventInfo, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
