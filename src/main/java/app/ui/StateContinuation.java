package app.ui;

public final class StateContinuation extends f2.c_2 {

    public final AccountRepository owner;

    public Object result;

    public int resumeMask;

    public StateContinuation(AccountRepository accountRepository, f2.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine as resumed
        this.resumeMask |= Integer.MIN_VALUE;
        AccountRepository accountRepository = this.owner;
        // Re-enters signOut with this object as its only argument. Setting the sign bit above
        // leaves the lower 31 bits intact.
        return accountRepository.signOut(this);
    }
}
