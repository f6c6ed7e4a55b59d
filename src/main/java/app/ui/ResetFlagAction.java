/*
 * Clears flagState and then starts one of three coroutines in scope for a member and the api
 * string. Kind 0 launches a MembershipCheck, kind 1 a MemberLoader and any other kind a
 * CommentSaveSuspend. Each is built with a null last argument and launched without waiting, so
 * invoke returns at once.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import de.torrofen.garvelor.data.Member;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResetFlagAction implements Function0 {
    public final int kind;
    public final Member member;
    public final String api;
    public final MutableState flagState;
    public final CoroutineScope scope;

    public ResetFlagAction(CoroutineScope coroutineScope, MutableState mutableState, String str, Member member, int i) {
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
                // The flag is set to false before the job is started, so state bound to it changes
                // on this call even though the launched work finishes later.
                this.flagState.setValue(Boolean.FALSE);
                MembershipCheck membershipCheck = new MembershipCheck(this.api, this.member, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, membershipCheck);
                return Z1.A_2.a;
            case 1:
                this.flagState.setValue(Boolean.FALSE);
                MemberLoader memberLoader = new MemberLoader(this.api, this.member, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, memberLoader);
                return Z1.A_2.a;
            // Every kind other than 0 and 1, negative ones included, goes to CommentSaveSuspend.
            default:
                this.flagState.setValue(Boolean.FALSE);
                CommentSaveSuspend commentSaveSuspend = new CommentSaveSuspend(this.api, this.member, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, commentSaveSuspend);
                return Z1.A_2.a;
        }
    }
}
