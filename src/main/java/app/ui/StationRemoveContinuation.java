/*
 * Resume holder for SessionStore.signInWithOtp. Here the flag word is named label, and its top bit
 * is set before signInWithOtp is called with null and this object.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StationRemoveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionStore session;

    public StationRemoveContinuation(SessionStore session, ContinuationImpl continuation) {
        super(continuation);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.session.signInWithOtp(null, this);
    }
}
