/*
 * Wraps a callback and a CommunityProject, so that invoking with no arguments calls callback with
 * project and returns Z1.A_2.a.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import de.torrofen.garvelor.data.CommunityProject;

public final class CommunityProjectAction implements Function0 {
    public final Function1 callback;
    public final CommunityProject project;

    public CommunityProjectAction(Function1 callback, CommunityProject project, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.project = project;
    }

    public final int caseIndex;

    private final Object invoke$0() {
        this.callback.invoke(this.project);
        return Z1.A_2.a;
    }

    private final Object invoke$1() {
        this.callback.invoke(this.project);
        return Z1.A_2.a;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so caseIndex does not change the outcome. 0 goes to
        // invoke$0 and every other value goes to invoke$1.
        switch (this.caseIndex) {
            case 0:
                return this.invoke$0();
            default:
                return this.invoke$1();
        }
    }
}
