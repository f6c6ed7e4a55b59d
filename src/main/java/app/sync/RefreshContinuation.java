/*
 * Re-enters CommunityRepository.uploadDefaultHeaderImage with this frame and a zero int argument,
 * after storing the outcome in result and setting label's top bit. The previous field, the four
 * string fields and index are public slots that this class never writes.
 */
package app.sync;

import de.torrofen.garvelor.data.CommunityRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public CommunityRepository previous;
    public String first;
    public String second;
    public String third;
    public String fourth;
    public int index;
    public Object result;
    public final CommunityRepository repository;
    public int label;

    public RefreshContinuation(CommunityRepository communityrepository, ContinuationImpl continuation) {
        super(continuation);
        repository = communityrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.uploadDefaultHeaderImage(null, null, null, null, 0, this);
    }
}
