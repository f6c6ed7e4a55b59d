/*
 * Resumable frame for CommunityPollViewModel.setPollActive. On resume it stores the incoming
 * result and calls setPollActive again with itself, passing null and false as the arguments.
 */
package app.ui;

import app.coroutines.ContinuationImpl;

public final class LoadFlagContinuation extends ContinuationImpl {
    public CommunityPollViewModel result;
    public Object value;
    public int label;
    public final CommunityPollViewModel this$0;

    public LoadFlagContinuation(CommunityPollViewModel outer, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit of label follows the Kotlin convention that tells the re-entered
        // suspend function to reuse this frame rather than create a new one.
        this.label = (this.label | Integer.MIN_VALUE);
        return this.this$0.setPollActive(null, false, this);
    }
}
