package app.ui;

/**
 * Forwards its stored values to IconWithLabel. The second argument must be a non-null Integer.
 */
public final class ParticipationCallback implements o2.n_2 {
    public final long callsign;
    public final String cid;
    public final m0.e_2 context;
    public final int changed;

    public ParticipationCallback(m0.e_2 imageVector, String str, long j, int i) {
        this.context = imageVector;
        this.cid = str;
        this.callsign = j;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The stored changed value is ORed with 1. For example, 0 becomes 1 and 6 becomes 7.
        app.components.ActionHandler.IconWithLabel(this.context, this.cid, this.callsign, (N.p_2) composer, N.d_2.U(this.changed | 1));
        return Z1.A_2.a;
    }
}
