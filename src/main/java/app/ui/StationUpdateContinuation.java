/*
 * Resume holder for SessionStore.loadProfile. The resumed value goes to result2, not result. After
 * the top bit of state is set, loadProfile is called with null and this object.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StationUpdateContinuation extends ContinuationImpl {
    public Object result;
    public SessionStore station;
    public Object result2;
    public int state;
    public final SessionStore session;

    public StationUpdateContinuation(SessionStore session, ContinuationImpl continuation) {
        super(continuation);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        this.state |= Integer.MIN_VALUE;
        return this.session.loadProfile(null, this);
    }
}
