/*
 * Holds the resume point of TaskApi.listCommunityTasks. invokeSuspend saves the resumed value into
 * result, ORs 0x80000000 into label and hands control back to listCommunityTasks with this frame
 * as continuation.
 */
package app.sync;

import de.torrofen.garvelor.data.TaskApi;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaskApi repository;

    public ClearContinuation(TaskApi taskapi, ContinuationImpl continuation) {
        super(continuation);
        repository = taskapi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.listCommunityTasks(null, this);
    }
}
