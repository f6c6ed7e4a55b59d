/*
 * Resume holder for SessionStore.refreshSession. It records the resumed value, sets the top bit of
 * state and re-enters refreshSession with itself.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommunityTaskContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SessionStore session;

    public CommunityTaskContinuation(SessionStore session, ContinuationImpl continuation) {
        super(continuation);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit; for example, a state of 1 becomes
        // 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.session.refreshSession(this);
    }
}
