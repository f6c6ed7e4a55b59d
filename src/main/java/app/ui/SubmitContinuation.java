/*
 * A continuation object holding three N.a0_2 slots, a result and a label, used to re-enter
 * EventSaveCoroutineKt.saveEvent.
 */
package app.ui;

import app.events.EventSaveCoroutineKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitContinuation extends ContinuationImpl {
    public N.a0_2 L$0;
    public N.a0_2 L$1;
    public N.a0_2 L$2;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // result and the sign bit of label are set before saveEvent is called with this object as
        // its last argument.
        this.label |= Integer.MIN_VALUE;
        return EventSaveCoroutineKt.saveEvent(null, null, null, null, false, this);
    }

    public SubmitContinuation(Continuation continuation) {
        super(continuation);
    }
}
