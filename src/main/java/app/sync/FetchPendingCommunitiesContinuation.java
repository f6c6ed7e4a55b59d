/*
 * Resumes CommunityRepository.fetchPendingCommunities. When the awaited step completes, the
 * outcome is stored in result, label's top bit is set, and fetchPendingCommunities runs again with
 * this same frame.
 */
package app.sync;

import de.torrofen.garvelor.data.CommunityRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPendingCommunitiesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CommunityRepository repository;

    public FetchPendingCommunitiesContinuation(CommunityRepository communityrepository, ContinuationImpl continuation) {
        super(continuation);
        repository = communityrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.fetchPendingCommunities(null, this);
    }
}
