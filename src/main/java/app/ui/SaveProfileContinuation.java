/*
 * Resumption record for ParticipationRepository.updateParticipation: invokeSuspend stores the
 * resumed value and calls updateParticipation again with itself as the continuation. The sign bit
 * it sets in resumeMask turns, for example, 2 into Integer.MIN_VALUE + 2.
 */
package app.ui;

public final class SaveProfileContinuation extends f2.c_2 {

    public final ParticipationRepository owner;

    public ParticipationRepository stateOwner;

    public Object result;

    public int resumeMask;

    public String firstName;

    public String lastName;

    public String email;

    public boolean flag;

    public SaveProfileContinuation(ParticipationRepository participationRepository, f2.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = participationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine as resumed
        this.resumeMask |= Integer.MIN_VALUE;
        ParticipationRepository participationRepository = this.owner;
        // The two object arguments are null and the boolean is false on this re-entry; the call's
        // result is returned unchanged.
        return participationRepository.updateParticipation(null, null, false, this);
    }
}
