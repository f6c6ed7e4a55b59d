/*
 * Resumes WasteCalendar.fetchUpcoming. Unlike most of its siblings, it writes the resumed outcome
 * to result2, then sets the top bit of label and re-enters fetchUpcoming. The date, state and
 * date2 fields are not written by this class.
 */
package app.sync;

import de.torrofen.garvelor.data.WasteCalendar;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.time.LocalDate;

public final class ContentFileContinuation extends ContinuationImpl {
    public Object date;
    public Object state;
    public LocalDate date2;
    public Object result2;
    public int label;
    public final WasteCalendar repository;

    public ContentFileContinuation(WasteCalendar wastecalendar, ContinuationImpl continuation) {
        super(continuation);
        repository = wastecalendar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result2 = obj;
        label |= 0x80000000;
        return repository.fetchUpcoming(null, this);
    }
}
