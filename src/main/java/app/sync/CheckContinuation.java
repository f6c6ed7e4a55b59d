/*
 * Lets ProxiedFetcher.requestResponse continue after it suspends. Each resumption stores the
 * incoming outcome in result, sets the highest bit of label and calls requestResponse again,
 * passing this object as its continuation.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProxiedFetcher repository;

    public CheckContinuation(ProxiedFetcher proxiedfetcher, ContinuationImpl continuation) {
        super(continuation);
        repository = proxiedfetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.requestResponse(null, this);
    }
}
