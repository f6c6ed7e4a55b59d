/*
 * Re-enters TaskApi.updateCommunityTask with this frame and a false flag, after storing the
 * outcome in result and setting label's top bit. The api, task, draft, communityId and notify
 * fields are public slots that are not written here.
 */
package app.sync;

import de.torrofen.garvelor.data.CommunityTask;
import de.torrofen.garvelor.data.TaskApi;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation extends ContinuationImpl {
    public TaskApi api;
    public CommunityTask task;
    public TaskDraft draft;
    public String communityId;
    public boolean notify;
    public Object result;
    public int label;
    public final TaskApi repository;

    public TaskContinuation(TaskApi taskapi, ContinuationImpl continuation) {
        super(continuation);
        repository = taskapi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.updateCommunityTask(null, null, null, false, this);
    }
}
