/*
 * Launches one remote task operation per invoke and returns without waiting for it. Kind 0 needs
 * SessionStore's user id and passes it with the task to TaskRemoteAction. Other kinds need only
 * the task.
 */
package app.ui;

import de.torrofen.garvelor.data.CommunityTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 0 runs TaskRemoteAction ("Abgeben") for the signed-in user. Other kinds run
 * CommunityTaskUpload (delete). Both are wrapped in ErrorMessageCollector with loadingState.
 */
public final class TaskStartAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CommunityTask task;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState loadingState;

    public TaskStartAction(CommunityTask communityTask, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.task = communityTask;
        this.scope = coroutineScope;
        this.loadingState = mutableState;
    }

    @Override
    public final Object invoke() {
        // The same result object is returned on every path, including when nothing was launched.
        kotlin.Unit unit = Z1.A_2.a;
        switch (this.kind) {
            case 0:
                // The id is read on each invoke, so a user who signs in after this action was
                // built is picked up.
                String userId = SessionStore.INSTANCE.getUserId();
                // Without a signed-in user nothing is launched and loadingState is left as it was.
                if (userId != null) {
                    TaskRemoteAction taskRemoteAction = new TaskRemoteAction(this.task, userId);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorMessageCollector(taskRemoteAction, this.loadingState));
                    break;
                }
                break;
            default:
                // This branch has no user check, so it launches even when getUserId would return
                // null.
                CommunityTaskUpload communityTaskUpdate = new CommunityTaskUpload(this.task);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorMessageCollector(communityTaskUpdate, this.loadingState));
                break;
        }
        return unit;
    }
}
