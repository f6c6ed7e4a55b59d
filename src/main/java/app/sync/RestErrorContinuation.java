/*
 * Resumes CommunityRepository.deleteAccount, which takes only this continuation. invokeSuspend
 * stores the outcome in result and sets label's top bit before the call. Because it declares
 * RestException, that exception can propagate out of it to ContinuationImpl.
 */
package app.sync;

import de.torrofen.garvelor.data.CommunityRepository;
import io.github.jan.supabase.exceptions.RestException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestErrorContinuation extends ContinuationImpl {
    public CommunityRepository previous;
    public Object result;
    public int label;
    public final CommunityRepository repository;

    public RestErrorContinuation(CommunityRepository communityrepository, ContinuationImpl continuation) {
        super(continuation);
        repository = communityrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws RestException {
        result = obj;
        label |= 0x80000000;
        return repository.deleteAccount(this);
    }
}
