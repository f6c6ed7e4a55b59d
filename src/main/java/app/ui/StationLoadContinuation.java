/*
 * Resume holder for BaseEncoder.refreshTasks. It saves the resumed value, sets the top bit of
 * state and calls refreshTasks again with a null first argument and itself.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.serialization.BaseEncoder;

public final class StationLoadContinuation extends ContinuationImpl {
    public N.a0_2 station;
    public String name;
    public Object result;
    public int state;

    public StationLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return BaseEncoder.refreshTasks(null, this);
    }
}
