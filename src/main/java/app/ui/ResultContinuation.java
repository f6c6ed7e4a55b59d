/*
 * Continuation for AccountRepository.uploadAvatar. The saved fields keep its locals across
 * suspensions, and repository is the object whose method is re-entered on resume.
 */
package app.ui;

import coroutineimpl.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object savedObject;
    public Object savedExtra;
    public AccountRepository savedRepository;
    public String savedText;
    public Object result;
    public int label;
    public final AccountRepository repository;

    public ResultContinuation(AccountRepository accountRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks this as a resumption. The first argument is passed as null
        // when resuming.
        this.label |= Integer.MIN_VALUE;
        return this.repository.uploadAvatar(null, this);
    }
}
