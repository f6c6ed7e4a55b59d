/*
 * Continuation for AccountRepository.loadTenant. Between suspensions it holds two saved repository
 * references, the latest result and the label.
 */
package app.ui;

import coroutineimpl.ContinuationImpl;

public final class StateContinuation2 extends ContinuationImpl {
    public AccountRepository savedRepository;
    public AccountRepository currentRepository;
    public Object result;
    public int label;
    public final AccountRepository repository;

    public StateContinuation2(AccountRepository accountRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marking label with the sign bit before re-entering loadTenant tells the function that
        // this is a resumption, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadTenant(this);
    }
}
