/*
 * Resumes CommunityRepository.deleteHeaderImage. Resuming stores the outcome in result, sets the
 * top bit of label and re-enters deleteHeaderImage with this frame. The previous and image fields
 * are public slots that this class never assigns.
 */
package app.sync;

import de.torrofen.garvelor.data.CommunityRepository;
import de.torrofen.garvelor.data.HeaderImage;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageContinuation extends ContinuationImpl {
    public CommunityRepository previous;
    public HeaderImage image;
    public Object result;
    public int label;
    public final CommunityRepository repository;

    public ImageContinuation(CommunityRepository communityrepository, ContinuationImpl continuation) {
        super(continuation);
        repository = communityrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.deleteHeaderImage(null, this);
    }
}
