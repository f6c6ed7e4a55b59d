/*
 * Resume holder for SessionStore.loadAccount. It keeps the resumed value in result and sets the
 * top bit of state before loadAccount is re-entered with this object. That call's return value is
 * passed straight back.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProjectSaveContinuation extends ContinuationImpl {
    public SessionStore next;
    public String name;
    public SessionStore previous;
    public SessionStore station;
    public Object result;
    public int state;
    public final SessionStore session;

    public ProjectSaveContinuation(SessionStore session, Continuation continuation) {
        super(continuation);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.session.loadAccount(this);
    }
}
