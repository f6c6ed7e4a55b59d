/*
 * Resumes the static BusStopSync.cacheBusStops, so it keeps no repository reference. After storing
 * the outcome and setting label's top bit, it re-enters that method.
 */
package app.sync;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;

    public SuspendWrapContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        Object obj2 = BusStopSync.cacheBusStops(null, null, this);
        // The suspended marker passes through as is so ContinuationImpl keeps waiting; any other
        // value is boxed in a kotlin.Result before it is returned.
        if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        }
        return new Result(obj2);
    }
}
