/*
 * Resumes ContentSync.syncContent, which is held in the final repository field. Each resumption
 * saves the outcome in result, sets label's top bit and re-enters syncContent. The sync, file,
 * entries, iterator and row fields are public slots not written here.
 */
package app.sync;

import de.torrofen.garvelor.data.ContentFileRow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryContinuation extends ContinuationImpl {
    public ContentSync sync;
    public String file;
    public Map entries;
    public Iterator iterator;
    public ContentFileRow row;
    public Object result;
    public int label;
    public final ContentSync repository;

    public MapEntryContinuation(ContentSync contentsync, ContinuationImpl continuation) {
        super(continuation);
        repository = contentsync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.syncContent(null, this);
    }
}
