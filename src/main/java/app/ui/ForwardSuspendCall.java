/*
 * Coroutine body that makes one suspending call with a stored LazyListState and index, then
 * finishes with Unit. invoke builds a fresh copy through create, so each run gets its own label,
 * then steps the state machine in invokeSuspend.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Ruft v.u_2.f für den gespeicherten Index auf.
 */
public final class ForwardSuspendCall extends SuspendLambda implements kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final LazyListState service;
    public final int index;
    /**
     * This is 0 before the call and 1 after it; invokeSuspend reads it to know where to resume.
     */
    public int label = 0;

    public ForwardSuspendCall(LazyListState service, int index, Continuation<Object> completion) {
        // Arity 2 matches the (CoroutineScope, Continuation) shape of invoke.
        super(2, completion);
        this.service = service;
        this.index = index;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final Continuation create(Object value, Continuation completion) {
        return new ForwardSuspendCall(service, index, completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super kotlin.Unit> p2) {
        return ((ForwardSuspendCall) create(p1, p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                N2.G.Y(result);
                // The label is set before the call so that a later resume lands in case 1 instead
                // of repeating the call.
                this.label = 1;
                if (v.VKt.fWithContinuation(LazyListState.Companion, service, this.index, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                N2.G.Y(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached both when the call completes at once and after a resume.
        return kotlin.Unit.INSTANCE;
    }
}
