/*
 * Restarts PollRepository.getCommunityPolls after a suspension. invokeSuspend keeps the outcome in
 * result, sets label's top bit and calls getCommunityPolls again with this frame.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HeaderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PollRepository repository;

    public HeaderContinuation(PollRepository pollrepository, ContinuationImpl continuation) {
        super(continuation);
        repository = pollrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.getCommunityPolls(null, this);
    }
}
