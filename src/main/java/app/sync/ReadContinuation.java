/*
 * Resumes CommunityRepository.fetchEventComments. invokeSuspend records the outcome in result, ORs
 * the top bit into label and re-enters fetchEventComments with this frame as its continuation.
 */
package app.sync;

import de.torrofen.garvelor.data.CommunityRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CommunityRepository repository;

    public ReadContinuation(CommunityRepository communityrepository, ContinuationImpl continuation) {
        super(continuation);
        repository = communityrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.fetchEventComments(null, this);
    }
}
