/*
 * Holds the suspension state of CommunityPollViewModel.submitVote, with a firstArg slot;
 * invokeSuspend stores the result and re-enters submitVote with two nulls and itself.
 */
package app.ui;

public final class SubmitVoteContinuation extends f2.c_2 {
    public Object result;
    public int label;
    public Object firstArg;
    public final CommunityPollViewModel owner;
    public SubmitVoteContinuation(CommunityPollViewModel owner, f2.c_2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption.
        label |= Integer.MIN_VALUE;
        return owner.submitVote(null, null, this);
    }
}
