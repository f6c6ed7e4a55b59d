package app.ui;

public final class ScopeLaunchAction implements o2.a_2 {
    public final int kind;
    public final O3.c_2 scope;
    public final N.a0_2 stateA;
    public final N.a0_2 stateB;

    public ScopeLaunchAction(O3.c_2 scope, N.a0_2 stateA, N.a0_2 stateB, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke() {
        // Kind 0 launches SyncTitlesSuspend; any other value launches StringFlagLoader, both in
        // scope with the same two states.
        switch (kind) {
            case 0:
                    final SyncTitlesSuspend suspend = new SyncTitlesSuspend(stateA, stateB, null);
                    J3.F_2.x(scope, null, suspend, 3);
                    return Z1.A_2.a;
            default:
                    final StringFlagLoader loader = new StringFlagLoader(stateA, stateB, null);
                    J3.F_2.x(scope, null, loader, 3);
                    return Z1.A_2.a;
        }
    }
}
