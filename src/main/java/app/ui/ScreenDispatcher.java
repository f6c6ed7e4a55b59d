package app.ui;

import de.torrofen.garvelor.data.Community;

public final class ScreenDispatcher implements o2.n_2 {

    public final int kind;

    public final int index;

    public final Object arg;

    public final Z1.e_2 action;

    /**
     * Kind 2 stores obj in action and action1 in arg, the reverse of their names. The index is the
     * number passed to ShowNumberPicker.
     */
    public ScreenDispatcher(int index, int unused, o2.a_2 obj, o2.k_2 action1) {
        this.kind = 2;
        this.index = index;
        this.arg = action1;
        this.action = obj;
    }

    public ScreenDispatcher(Z.q_2 layoutModifier, V.a_2 composableFunction, int unused, int index) {
        this.kind = 1;
        this.arg = layoutModifier;
        this.action = composableFunction;
        this.index = index;
    }

    public ScreenDispatcher(Community community, o2.a_2 action, int index) {
        this.kind = 0;
        this.arg = community;
        this.action = action;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        N.p_2 composer = (N.p_2) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                // The low bit is forced on: index 0 becomes 1, index 6 becomes 7, and odd values
                // stay as they are.
                int changedFlags = N.d_2.U(this.index | 1);
                app.serialization.BaseEncoder.CommunityDetailSheet((Community) this.arg, (o2.a_2) this.action, composer, changedFlags);
                return Z1.A_2.a;
            }
            case 1: {
                int changedFlags = N.d_2.U(49);
                V.a_2 content = (V.a_2) this.action;
                int index = this.index;
                // Here the flags are fixed at 49, and index is passed separately as the last
                // argument.
                ComposeComponents.Section((Z.q_2) this.arg, content, composer, changedFlags, index);
                return Z1.A_2.a;
            }
            default: {
                int changedFlags = N.d_2.U(433);
                o2.k_2 arg = (o2.k_2) this.arg;
                o2.a_2 action = (o2.a_2) this.action;
                app.serialization.UiHelpers.ShowNumberPicker(this.index, arg, action, composer, changedFlags);
                return Z1.A_2.a;
            }
        }
    }
}
