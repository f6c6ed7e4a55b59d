/*
 * Resume holder for SessionStore.refreshPendingCount. After storing the resumed value in result
 * and setting the top bit of state, not of label, it re-enters refreshPendingCount with itself.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StationSaveContinuation extends ContinuationImpl {
    public SessionStore previous;
    public int label;
    public Object result;
    public int state;
    public final SessionStore session;

    public StationSaveContinuation(SessionStore session, ContinuationImpl continuation) {
        super(continuation);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.session.refreshPendingCount(this);
    }
}
