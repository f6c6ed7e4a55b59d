/*
 * Resumption record for ParticipationRepository.loadParticipations: invokeSuspend stores the
 * resumed value in result and calls loadParticipations again with itself as its only argument.
 */
package app.ui;

public final class OwnerContinuation extends f2.c_2 {

    public final ParticipationRepository owner;

    public ParticipationRepository stateOwner;

    public Object result;

    public int resumeMask;

    public OwnerContinuation(ParticipationRepository participationRepository, f2.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = participationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine as resumed
        this.resumeMask |= Integer.MIN_VALUE;
        ParticipationRepository participationRepository = this.owner;
        // The return value of loadParticipations is returned unchanged to the caller of
        // invokeSuspend.
        return participationRepository.loadParticipations(this);
    }
}
