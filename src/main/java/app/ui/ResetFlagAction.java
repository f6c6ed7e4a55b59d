package app.ui;

import de.torrofen.garvelor.data.Member;

/**
 * Every kind clears flagState first and only then launches its job with api and member. Kind 0
 * runs MembershipCheck, kind 1 runs MemberLoader, and any other kind runs CommentSaveSuspend.
 */
public final class ResetFlagAction implements o2.a_2 {
    public final int kind;
    public final Member member;
    public final String api;
    public final N.a0_2 flagState;
    public final O3.c_2 scope;

    public ResetFlagAction(O3.c_2 coroutineScope, N.a0_2 mutableState, String str, Member member, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.flagState = mutableState;
        this.api = str;
        this.member = member;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The flag is cleared synchronously, so the UI updates before the launched job has
                // done anything.
                this.flagState.setValue(Boolean.FALSE);
                MembershipCheck membershipCheck = new MembershipCheck(this.api, this.member, null);
                J3.F_2.x(this.scope, null, membershipCheck, 3);
                return Z1.A_2.a;
            case 1:
                this.flagState.setValue(Boolean.FALSE);
                MemberLoader memberLoader = new MemberLoader(this.api, this.member, null);
                J3.F_2.x(this.scope, null, memberLoader, 3);
                return Z1.A_2.a;
            default:
                this.flagState.setValue(Boolean.FALSE);
                CommentSaveSuspend commentSaveSuspend = new CommentSaveSuspend(this.api, this.member, null);
                J3.F_2.x(this.scope, null, commentSaveSuspend, 3);
                return Z1.A_2.a;
        }
    }
}
