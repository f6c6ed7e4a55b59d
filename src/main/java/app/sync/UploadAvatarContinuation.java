/*
 * Resumes CommunityRepository.uploadAvatar. invokeSuspend keeps the outcome in result, ORs
 * 0x80000000 into label and calls uploadAvatar again with this frame. The key field is not written
 * by this class.
 */
package app.sync;

import de.torrofen.garvelor.data.CommunityRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadAvatarContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final CommunityRepository repository;

    public UploadAvatarContinuation(CommunityRepository communityrepository, ContinuationImpl continuation) {
        super(continuation);
        repository = communityrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.uploadAvatar(null, null, this);
    }
}
