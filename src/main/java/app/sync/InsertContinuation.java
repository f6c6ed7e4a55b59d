/*
 * Re-enters CommunityRepository.createCommunity with this object, passing false as its boolean
 * argument. Before the call it stores the resumed outcome in result and sets label's top bit.
 */
package app.sync;

import de.torrofen.garvelor.data.CommunityRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InsertContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CommunityRepository repository;

    public InsertContinuation(CommunityRepository communityrepository, ContinuationImpl continuation) {
        super(continuation);
        repository = communityrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.createCommunity(null, null, null, null, null, false, null, this);
    }
}
