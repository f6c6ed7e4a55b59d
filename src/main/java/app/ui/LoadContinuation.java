/*
 * Continuation object that holds the state of BaseEncoder.loadCommunityList between suspensions: a
 * saved MutableState, the latest result and the label.
 */
package app.ui;

import app.serialization.BaseEncoder;
import coroutinecore.Continuation;
import coroutineimpl.ContinuationImpl;
import runtime.MutableState;

public final class LoadContinuation extends ContinuationImpl {
    public MutableState savedState;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call below as a resumption rather than a fresh
        // start, following the Kotlin coroutine continuation convention.
        this.label |= Integer.MIN_VALUE;
        return BaseEncoder.loadCommunityList(null, null, this);
    }

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }
}
