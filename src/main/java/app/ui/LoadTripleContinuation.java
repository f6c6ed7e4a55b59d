/*
 * Resumable frame for CommunityPollViewModel.toggleVote. On resume, the incoming value is kept in
 * argument and toggleVote is called again with three nulls and this frame.
 */
package app.ui;

import app.coroutines.ContinuationImpl;

public final class LoadTripleContinuation extends ContinuationImpl {
    public CommunityPollViewModel result;
    public Object value;
    public Object argument;
    public int label;
    public final CommunityPollViewModel this$0;

    public LoadTripleContinuation(CommunityPollViewModel outer, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.argument = obj;
        // The sign bit of label is the Kotlin marker that this frame is resuming rather than
        // making a fresh call.
        this.label = (this.label | Integer.MIN_VALUE);
        return this.this$0.toggleVote(null, null, null, this);
    }
}
