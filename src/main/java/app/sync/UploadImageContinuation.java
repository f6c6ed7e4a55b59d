/*
 * Continues CommunityRepository.uploadImage. The outcome goes into result, label gets its top bit,
 * and uploadImage is re-entered with this frame. The key field is left to code outside this class.
 */
package app.sync;

import de.torrofen.garvelor.data.CommunityRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadImageContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final CommunityRepository repository;

    public UploadImageContinuation(CommunityRepository communityrepository, ContinuationImpl continuation) {
        super(continuation);
        repository = communityrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.uploadImage(null, null, null, this);
    }
}
