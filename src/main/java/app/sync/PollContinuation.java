/*
 * Continues TaskApi.createCommunityTask. The outcome is kept in result, label gets its top bit,
 * and createCommunityTask is re-entered with this frame. The api, draft and communityId fields are
 * not assigned in this class.
 */
package app.sync;

import de.torrofen.garvelor.data.TaskApi;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {
    public TaskApi api;
    public TaskDraft draft;
    public String communityId;
    public Object result;
    public int label;
    public final TaskApi repository;

    public PollContinuation(TaskApi taskapi, ContinuationImpl continuation) {
        super(continuation);
        repository = taskapi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.createCommunityTask(null, null, null, null, this);
    }
}
