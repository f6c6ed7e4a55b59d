/*
 * When invoked, starts a coroutine in the stored scope for the stored text and member, then
 * returns Unit at once without waiting for it.
 */
package app.ui;

import core.Unit;
import coroutines.CoroutineBuildersKt;
import kotlinx.coroutines.CoroutineScope;
import de.torrofen.garvelor.data.Member;
import kotlin.jvm.functions.Function0;

public final class LaunchMemberAction implements Function0 {
    public final int kind;
    public final CoroutineScope $this_launch;
    public final String $text;
    public final Member $user;

    public LaunchMemberAction(CoroutineScope coroutineScope, String text, Member member, int kind) {
        this.kind = kind;
        this.$this_launch = coroutineScope;
        this.$text = text;
        this.$user = member;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 runs MemberActionCoroutine. Any other kind runs MemberSyncAction with the
                // same text and member. The launched job is not kept.
                CoroutineBuildersKt.launch(this.$this_launch, null, new MemberActionCoroutine(this.$text, this.$user, null), 3);
                break;
            default:
                CoroutineBuildersKt.launch(this.$this_launch, null, new MemberSyncAction(this.$text, this.$user, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
