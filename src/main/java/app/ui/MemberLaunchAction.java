/*
 * A click handler that starts one coroutine in the captured scope. Kind 0 launches
 * MemberJoinAction, and any other kind launches LeaveCommunityCoroutine. Both get the same
 * community, member and integer state.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;

import de.torrofen.garvelor.data.Community;
import de.torrofen.garvelor.data.Member;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MemberLaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope $scope;
    public final Community $community;
    public final Member $firstMember;
    /**
     * An integer state, handed unchanged to whichever coroutine is launched.
     */
    public final MutableIntState $viewModel;

    public MemberLaunchAction(CoroutineScope scope, Community community, Member member, MutableIntState state, int kind) {
        this.kind = kind;
        this.$scope = scope;
        this.$community = community;
        this.$firstMember = member;
        this.$viewModel = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // A new MemberJoinAction is built on each call and handed to BuildersKt.launch on the
                // captured scope. Nothing is reused between clicks.
                BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MemberJoinAction(this.$community, this.$firstMember, this.$viewModel, null));
                return unit;
            default:
                Member member = this.$firstMember;
                Community community = this.$community;
                MutableIntState screenState = this.$viewModel;
                CoroutineScope scope = this.$scope;
                // Takes the same arguments in the same order as the kind 0 branch. Repeated clicks
                // each launch a separate, independent coroutine.
                LeaveCommunityCoroutine leaveCommunityCoroutine = new LeaveCommunityCoroutine(community, member, screenState, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, leaveCommunityCoroutine);
                return Unit.INSTANCE;
        }
    }
}
