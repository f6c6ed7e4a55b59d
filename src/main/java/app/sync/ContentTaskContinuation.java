/*
 * Re-enters WasteCalendar.fetchYear with this object and a zero year argument, after storing the
 * outcome in result and setting label's top bit. The calendar called is held in repository2. The
 * public repository, selection, section, branch and year fields are set only from outside this
 * class.
 */
package app.sync;

import de.torrofen.garvelor.data.WasteCalendar;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContentTaskContinuation extends ContinuationImpl {
    public WasteCalendar repository;
    public WasteSelection selection;
    public String section;
    public String branch;
    public int year;
    public Object result;
    public int label;
    public final WasteCalendar repository2;

    public ContentTaskContinuation(WasteCalendar wastecalendar, ContinuationImpl continuation) {
        super(continuation);
        repository2 = wastecalendar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository2.fetchYear(null, 0, this);
    }
}
