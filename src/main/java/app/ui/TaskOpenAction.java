/*
 * Click action that queues a task job for the current user through
 * actions.ActionHandler.runAction, with the captured scope and task list state. Mode 0 submits a
 * SyncProjectCoroutine, and any other mode a CommunityTaskJob. Both jobs are built from the task
 * and the user id read at click time.
 */
package app.ui;

import actions.ActionHandler;
import de.torrofen.garvelor.data.CommunityTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaskOpenAction implements Function0 {
    public final int mode;
    public final TaskPermissions permissions;
    public final CommunityTask task;
    public final kotlinx.coroutines.CoroutineScope group;
    public final TaskListState state;

    public TaskOpenAction(TaskPermissions permissions, CommunityTask task, kotlinx.coroutines.CoroutineScope group, TaskListState state, int mode) {
        this.mode = mode;
        this.permissions = permissions;
        this.task = task;
        this.group = group;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                String userId = this.permissions.getUserId();
                // Nothing to do until a user is known
                if (userId != null) {
                    ActionHandler.runAction(this.group, this.state, new SyncProjectCoroutine(this.task, userId));
                }
                return Unit.INSTANCE;
            }
            default: {
                String userId2 = this.permissions.getUserId();
                // Same check as mode 0: with no user id nothing is queued, and Unit is still
                // returned.
                if (userId2 != null) {
                    ActionHandler.runAction(this.group, this.state, new CommunityTaskJob(this.task, userId2));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
