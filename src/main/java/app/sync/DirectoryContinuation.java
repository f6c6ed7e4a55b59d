/*
 * Resumes PlaceRepository.refreshDirectory. invokeSuspend saves the outcome in result, sets
 * label's top bit and re-enters refreshDirectory with this frame. The directory, tenant, iterator
 * and row fields are public slots that this class never assigns.
 */
package app.sync;

import de.torrofen.garvelor.data.DirectoryRow;
import de.torrofen.garvelor.data.Tenant;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class DirectoryContinuation extends ContinuationImpl {
    public String directory;
    public Tenant tenant;
    public Iterator iterator;
    public DirectoryRow row;
    public Object result;
    public int label;
    public final PlaceRepository repository;

    public DirectoryContinuation(PlaceRepository placerepository, ContinuationImpl continuation) {
        super(continuation);
        repository = placerepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.refreshDirectory(null, this);
    }
}
