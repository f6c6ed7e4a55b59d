/*
 * Continues CommunityRepository.getOrCreateCalendarToken. Resuming puts the outcome in result,
 * sets label's top bit and re-enters the method with this frame. The previous and id fields are
 * public, and this class never assigns them.
 */
package app.sync;

import de.torrofen.garvelor.data.CommunityRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
    public CommunityRepository previous;
    public String id;
    public Object result;
    public int label;
    public final CommunityRepository repository;

    public LoginContinuation(CommunityRepository communityrepository, ContinuationImpl continuation) {
        super(continuation);
        repository = communityrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.getOrCreateCalendarToken(null, this);
    }
}
