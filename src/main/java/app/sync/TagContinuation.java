/*
 * Resumes TaskApi.syncAssignees. It stores the resumed outcome in result, sets label's top bit and
 * re-enters syncAssignees with this frame. The api, communityId and assignees fields are not
 * assigned by this class.
 */
package app.sync;

import de.torrofen.garvelor.data.TaskApi;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Set;

public final class TagContinuation extends ContinuationImpl {
    public TaskApi api;
    public String communityId;
    public Set assignees;
    public Object result;
    public int label;
    public final TaskApi repository;

    public TagContinuation(TaskApi taskapi, ContinuationImpl continuation) {
        super(continuation);
        repository = taskapi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.syncAssignees(null, null, null, null, this);
    }
}
