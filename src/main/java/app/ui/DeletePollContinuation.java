/*
 * Holds the suspension state of CommunityPollViewModel.deletePoll; invokeSuspend stores the result
 * and re-enters deletePoll with null as the first argument and itself as the continuation.
 */
package app.ui;

public final class DeletePollContinuation extends f2.c_2 {
    public Object result;
    public int label;
    public CommunityPollViewModel delegate;
    public final CommunityPollViewModel owner;
    public DeletePollContinuation(CommunityPollViewModel owner, f2.c_2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption.
        label |= Integer.MIN_VALUE;
        return owner.deletePoll(null, this);
    }
}
