/*
 * Coroutine body that keeps the selected tab valid for a community. If a community is present and
 * the tab stored in state is not among the given tabs, it resets state to the events tab.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import de.torrofen.garvelor.data.Community;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * This loader never suspends. Its only effect is to correct the selected CommunityDetailTab held
 * in state.
 */
public final class CommunityEventsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * When this is null the body does nothing, so no tab changes while no community is set.
     */
    public final Community community;
    /**
     * The allowed tabs. They are compared with the state value through ArrayList.contains, so
     * equals decides membership, and an empty list makes any current tab invalid.
     */
    public final ArrayList events;
    public final MutableState state;

    public CommunityEventsLoader(Community community, ArrayList events, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.community = community;
        this.events = events;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommunityEventsLoader(this.community, this.events, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies the captured community, list and state into a fresh instance bound to the
        // given continuation. invoke then runs that instance's body once, with Unit as the resume
        // value.
        return ((CommunityEventsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed Result. On the normal path it is Unit.
        ResultKt.throwOnFailure(obj);
        // Fall back to the events tab when the current selection is not available
        if (this.community != null) {
            MutableState mutableState = this.state;
            CommunityDetailTab event = (CommunityDetailTab) mutableState.getValue();
            // Example: if state holds a tab missing from events, contains returns false and state
            // becomes CommunityDetailTab.Events. A tab that is in the list is left as it is.
            if (!this.events.contains(event)) {
                mutableState.setValue(CommunityDetailTab.Events);
            }
        }
        return Unit.INSTANCE;
    }
}
