/*
 * Resumes CommunityRepository.countPendingMembers. It stores the outcome in result, sets label's
 * top bit and re-enters countPendingMembers with itself. A COROUTINE_SUSPENDED return goes back
 * unchanged, so ContinuationImpl waits for the next resumption.
 */
package app.sync;

import de.torrofen.garvelor.data.CommunityRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountPendingMembersContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CommunityRepository repository;

    public CountPendingMembersContinuation(CommunityRepository communityrepository, ContinuationImpl continuation) {
        super(continuation);
        repository = communityrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.countPendingMembers(null, this);
    }
}
