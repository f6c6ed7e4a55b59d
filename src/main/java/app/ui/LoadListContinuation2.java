/*
 * Resumable frame for CommunityPollViewModel.loadPolls. On resume, invokeSuspend keeps the
 * incoming value in result and re-enters loadPolls with this frame.
 */
package app.ui;

import app.coroutines.ContinuationImpl;

public final class LoadListContinuation2 extends ContinuationImpl {
    public CommunityPollViewModel viewModel;
    public Object element;
    public java.util.List items;
    public CommunityPollViewModel owner;
    public Object result;
    public int label;
    public final CommunityPollViewModel this$0;

    public LoadListContinuation2(CommunityPollViewModel outer, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the frame as resumed; by Kotlin convention, loadPolls checks
        // it to continue from its saved step.
        this.label = (this.label | Integer.MIN_VALUE);
        return this.this$0.loadPolls(this);
    }
}
