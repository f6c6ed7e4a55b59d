package app.ui;

public final class ComposableSetup implements o2.n_2 {
    public final Z.q_2 fill;
    public final String hint;
    public final String fill3;
    public final m0.e_2 textStyle;
    public final float textAlign;
    public final int changedFlags;
    public final long description;
    public final String value;
    public final o2.a_2 onValueChange;
    public final int defaultFlags;

    /**
     * Parameter order differs from field order; invoke passes the fields in constructor order.
     */
    public ComposableSetup(String value, m0.e_2 textStyle, long description, Z.q_2 fill, String hint, String fill3, float textAlign, o2.a_2 onValueChange, int changedFlags, int defaultFlags) {
        this.value = value;
        this.textStyle = textStyle;
        this.description = description;
        this.fill = fill;
        this.hint = hint;
        this.fill3 = fill3;
        this.textAlign = textAlign;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        ((Number) changedArg).intValue();
        // The low bit is forced on before N.d_2.U; defaultFlags passes through unchanged.
        final int flags = N.d_2.U(changedFlags | 1);
        final int flags2 = defaultFlags;
        // hint and fill3 are both Strings, so swapping them would still compile but change the
        // output.
        N2.E_2.Y(value, textStyle, description, fill, hint, fill3, textAlign, onValueChange, composer, flags, flags2);
        return Z1.A_2.a;
    }
}
