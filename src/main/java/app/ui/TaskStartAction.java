package app.ui;

import de.torrofen.garvelor.data.CommunityTask;

/**
 * Kind 0 runs CommunityTaskAction for the current community. Other kinds run CommunityTaskUpdate.
 * Both are wrapped in ErrorMessageCollector with loadingState.
 */
public final class TaskStartAction implements o2.a_2 {
    public final int kind;
    public final CommunityTask task;
    public final O3.c_2 scope;
    public final N.a0_2 loadingState;

    public TaskStartAction(CommunityTask communityTask, O3.c_2 coroutineScope, N.a0_2 mutableState, int i) {
        this.kind = i;
        this.task = communityTask;
        this.scope = coroutineScope;
        this.loadingState = mutableState;
    }

    @Override
    public final Object invoke() {
        Z1.A_2 unit = Z1.A_2.a;
        switch (this.kind) {
            case 0:
                String communityId = AccountRepository.getCommunityId();
                // Without a community id nothing is launched and loadingState is left as it was.
                if (communityId != null) {
                    CommunityTaskAction communityTaskAction = new CommunityTaskAction(this.task, communityId, null);
                    J3.F_2.x(this.scope, null, new ErrorMessageCollector(communityTaskAction, this.loadingState, null), 3);
                    break;
                }
                break;
            default:
                CommunityTaskUpdate communityTaskUpdate = new CommunityTaskUpdate(this.task, null);
                J3.F_2.x(this.scope, null, new ErrorMessageCollector(communityTaskUpdate, this.loadingState, null), 3);
                break;
        }
        return unit;
    }
}
