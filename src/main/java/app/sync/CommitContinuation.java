/*
 * Restarts PollRepository.getCommentsForPolls on resumption. invokeSuspend stores the outcome in
 * result, sets the sign bit of label and calls getCommentsForPolls again with this frame.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PollRepository repository;

    public CommitContinuation(PollRepository pollrepository, ContinuationImpl continuation) {
        super(continuation);
        repository = pollrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.getCommentsForPolls(null, this);
    }
}
