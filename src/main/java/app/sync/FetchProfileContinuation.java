/*
 * Continues CommunityRepository.fetchProfile after a suspension. The resumed outcome lands in
 * result, label gets its top bit, and fetchProfile is re-entered with this frame. Setting the bit
 * a second time leaves label unchanged.
 */
package app.sync;

import de.torrofen.garvelor.data.CommunityRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchProfileContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CommunityRepository repository;

    public FetchProfileContinuation(CommunityRepository communityrepository, ContinuationImpl continuation) {
        super(continuation);
        repository = communityrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.fetchProfile(null, this);
    }
}
