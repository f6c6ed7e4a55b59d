/*
 * Holds the suspension state of CommunityPollViewModel.closePoll; invokeSuspend stores the result
 * and re-enters closePoll with null as the first argument and itself as the continuation.
 */
package app.ui;

public final class ClosePollContinuation extends f2.c_2 {
    public Object result;
    public int label;
    public CommunityPollViewModel delegate;
    public final CommunityPollViewModel owner;
    public ClosePollContinuation(CommunityPollViewModel owner, f2.c_2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption.
        label |= Integer.MIN_VALUE;
        return owner.closePoll(null, this);
    }
}
