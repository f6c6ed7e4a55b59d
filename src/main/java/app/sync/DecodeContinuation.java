/*
 * Re-enters ProxiedFetcher.fetchText, called on the final fetcher field, after storing the outcome
 * in result and setting label's top bit. The proxy and url fields are public slots that this class
 * never writes.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecodeContinuation extends ContinuationImpl {
    public ProxiedFetcher proxy;
    public String url;
    public Object result;
    public int label;
    public final ProxiedFetcher fetcher;

    public DecodeContinuation(ProxiedFetcher proxiedfetcher, ContinuationImpl continuation) {
        super(continuation);
        fetcher = proxiedfetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return fetcher.fetchText(null, this);
    }
}
