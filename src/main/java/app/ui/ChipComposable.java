package app.ui;

public final class ChipComposable implements o2.n_2 {
    public final String shape;
    public final boolean empty;
    public final Z.q_2 colors;
    public final m0.e_2 enabled;
    public final boolean onClick;
    public final o2.a_2 message;
    public final int changedFlags;
    public final int defaultFlags;

    public ChipComposable(String shape, boolean empty, Z.q_2 colors, m0.e_2 enabled, boolean onClick, o2.a_2 message, int changedFlags, int defaultFlags) {
        this.shape = shape;
        this.empty = empty;
        this.colors = colors;
        this.enabled = enabled;
        this.onClick = onClick;
        this.message = message;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        ((Number) changedArg).intValue();
        final int flags = N.d_2.U(changedFlags | 1);
        // This local shadows the field; this.onClick is the boolean field, while the local holds
        // message.
        final o2.a_2 onClick = message;
        final int flags2 = defaultFlags;
        // Arguments go by position: the boolean field onClick and the callback from message fill
        // CheckableItem's last two value slots.
        ComposeComponents.CheckableItem(shape, empty, colors, enabled, this.onClick, onClick, composer, flags, flags2);
        return Z1.A_2.a;
    }
}
