package app.ui;

/**
 * caseIndex 0 builds ResetAndInvokeAction with tag 5 and captionStyle; any other value uses tag 8
 * and toastStyle.
 */
public final class GroupContent implements o2.n_2 {
    public final o2.a_2 content;
    public final N.a0_2 stateHolder;

    public GroupContent(o2.a_2 content, N.a0_2 stateHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
        this.stateHolder = stateHolder;
    }

    public final int caseIndex;

    private final Object invoke$0(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            composer.R(-1667681622);
            // The cached action is rebuilt when composer.g(content) is true as well as on N.l_2.a,
            // so a new content callback replaces the captured one instead of the old one being
            // invoked. stateHolder is not checked, so a changed holder alone does not rebuild it.
            boolean changed = composer.g(content);
            Object obj3 = composer.H();
            if (changed || obj3 == N.l_2.a) {
                obj3 = new ResetAndInvokeAction(content, stateHolder, 5);
                composer.b0(obj3);
            }
            o2.a_2 resetAndInvokeAction = (o2.a_2) obj3;
            composer.q(false);
            K.F1_2.f(resetAndInvokeAction, null, false, null, null, null, ThemeTextStyles.captionStyle, composer, 805306368, 510);
        }
        return Z1.A_2.a;
    }

    private final Object invoke$1(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            composer.R(-1910982544);
            boolean changed = composer.g(content);
            Object obj3 = composer.H();
            if (changed || obj3 == N.l_2.a) {
                obj3 = new ResetAndInvokeAction(content, stateHolder, 8);
                composer.b0(obj3);
            }
            o2.a_2 resetAndInvokeAction = (o2.a_2) obj3;
            composer.q(false);
            K.F1_2.f(resetAndInvokeAction, null, false, null, null, null, ThemeTokensPrimary.toastStyle, composer, 805306368, 510);
        }
        return Z1.A_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                return this.invoke$0(obj, obj2);
            default:
                return this.invoke$1(obj, obj2);
        }
    }
}
