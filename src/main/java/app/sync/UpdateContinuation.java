/*
 * Continues PollRepository.createPoll. Resuming stores the outcome in result, sets label's top bit
 * and re-enters createPoll with this frame. The first and second fields are public slots that are
 * not assigned here.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public Object result;
    public int label;
    public final PollRepository repository;

    public UpdateContinuation(PollRepository pollrepository, ContinuationImpl continuation) {
        super(continuation);
        repository = pollrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.createPoll(null, null, null, this);
    }
}
