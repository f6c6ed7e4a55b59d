/*
 * Resumption record for AccountRepository.signInWithEmail: invokeSuspend stores the resumed value
 * and calls signInWithEmail again with itself as the continuation.
 */
package app.ui;

public final class OperationContinuation extends f2.c_2 {

    public final AccountRepository owner;

    public Object result;

    public int resumeMask;

    public OperationContinuation(AccountRepository accountRepository, f2.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine as resumed
        this.resumeMask |= Integer.MIN_VALUE;
        AccountRepository accountRepository = this.owner;
        // Both leading arguments are null on this re-entry; the call's return value is passed
        // straight back.
        return accountRepository.signInWithEmail(null, null, this);
    }
}
