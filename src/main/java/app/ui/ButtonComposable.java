package app.ui;

public final class ButtonComposable implements o2.n_2 {
    public final int kind;
    public final Z.q_2 shape;
    public final boolean enabled;
    public final float elevation;
    public final o2.a_2 onClick;
    public final Object value;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Kind 0: value holds the V.a_2 content passed to Card.
     */
    public ButtonComposable(Z.q_2 shape, boolean enabled, float elevation, o2.a_2 onClick, V.a_2 value, int changedFlags, int defaultFlags) {
        kind = 0;
        this.shape = shape;
        this.enabled = enabled;
        this.elevation = elevation;
        this.onClick = onClick;
        this.value = value;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 1: value holds a String, and elevation comes before enabled, unlike the kind 0
     * constructor.
     */
    public ButtonComposable(String value, Z.q_2 shape, float elevation, boolean enabled, o2.a_2 onClick, int changedFlags, int defaultFlags) {
        kind = 1;
        this.value = value;
        this.shape = shape;
        this.elevation = elevation;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                    N.p_2 composer = (N.p_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The low bit is forced on before N.d_2.U; defaultFlags passes through
                    // unchanged.
                    final int flags = N.d_2.U(changedFlags | 1);
                    final V.a_2 content = (V.a_2) value;
                    final int flags2 = defaultFlags;
                    ComposeComponents.Card(shape, enabled, elevation, onClick, content, composer, flags, flags2);
                    return Z1.A_2.a;
            default:
                    N.p_2 composer2 = (N.p_2) composerArg;
                    ((Number) changedArg).intValue();
                    final int flags3 = N.d_2.U(changedFlags | 1);
                    final o2.a_2 onClick2 = onClick;
                    final int flags4 = defaultFlags;
                    // The cast holds only because the kind 1 constructor stores a String; any
                    // other value would throw ClassCastException.
                    N2.E_2.I((String) value, shape, elevation, enabled, onClick2, composer2, flags3, flags4);
                    return Z1.A_2.a;
        }
    }
}
