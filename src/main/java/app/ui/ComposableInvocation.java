package app.ui;

public final class ComposableInvocation implements o2.n_2 {
    public final int kind;
    public final String name;
    public final Object argA;
    public final Object argB;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableInvocation(String name, Object argA, Object argB, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.name = name;
        this.argA = argA;
        this.argB = argB;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 renders ListItem with argA as an o2.a_2 and argB as V.a_2; other kinds render
        // TwoActionRow with both cast to Z1.j_2.
        switch (kind) {
            case 0:
                    final N.p_2 composer = (N.p_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The low bit is forced on before N.d_2.U; defaultFlags passes through
                    // unchanged.
                    final int changed = N.d_2.U(changedFlags | 1);
                    final V.a_2 callback = (V.a_2) argB;
                    final int flags = defaultFlags;
                    ComposeComponents.ListItem(name, (o2.a_2) argA, callback, composer, changed, flags);
                    return Z1.A_2.a;
            default:
                    final N.p_2 composer2 = (N.p_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Same flag handling as kind 0.
                    final int changed2 = N.d_2.U(changedFlags | 1);
                    final int flags2 = defaultFlags;
                    ComposeComponents.TwoActionRow(name, (Z1.j_2) argA, (Z1.j_2) argB, composer2, changed2, flags2);
                    return Z1.A_2.a;
        }
    }
}
