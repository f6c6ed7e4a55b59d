/*
 * Starts one of two coroutines for a community in the captured scope. caseIndex 0 launches
 * ApproveCommunityCoroutine; any other value launches RejectCommunityJob. Both get the community
 * and the shared MutableIntState, and invoke returns Z1.A_2.a without waiting for the coroutine.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;

import de.torrofen.garvelor.data.Community;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CommunityLoadAction implements Function0 {
    public final CoroutineScope scope;
    public final Community community;
    public final MutableIntState state;

    public CommunityLoadAction(
            CoroutineScope scope, Community community, MutableIntState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.scope = scope;
        this.community = community;
        this.state = state;
    }

    /**
     * Set first in the constructor and never changed, so one instance always performs the same one
     * of the two actions.
     */
    public final int caseIndex;

    private final Object invoke$0() {
        ApproveCommunityCoroutine continuation = new ApproveCommunityCoroutine(this.community, this.state, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, continuation);
        return Z1.A_2.a;
    }

    private final Object invoke$1() {
        RejectCommunityJob continuation = new RejectCommunityJob(this.community, this.state, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, continuation);
        return Z1.A_2.a;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched explicitly; 1, 7 and -1 all fall to the default and launch
        // RejectCommunityJob.
        switch (this.caseIndex) {
            case 0:
                return this.invoke$0();
            default:
                return this.invoke$1();
        }
    }
}
