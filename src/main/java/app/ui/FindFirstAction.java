/*
 * Starts a one-time refresh of an event list. invoke finds the label of the first HeaderItem in
 * list. If startedState is still false, it sets startedState to true and launches an
 * EventListRefresher in scope with that label. The refresher gets startedState itself, the title,
 * date, location, category, task and participant states, and the entries list. While startedState
 * stays true, further invokes launch nothing.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FindFirstAction implements Function0 {
    public final ArrayList entries;
    public final List list;
    public final CoroutineScope scope;
    public final MutableState startedState;
    public final MutableState titleState;
    public final MutableState dateState;
    public final MutableState locationState;
    public final MutableState categoryState;
    public final MutableState taskState;
    public final MutableState participantState;

    public FindFirstAction(List list, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, ArrayList arrayList, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
        this.list = list;
        this.scope = coroutineScope;
        this.startedState = mutableState;
        this.titleState = mutableState2;
        this.entries = arrayList;
        this.dateState = mutableState3;
        this.locationState = mutableState4;
        this.categoryState = mutableState5;
        this.taskState = mutableState6;
        this.participantState = mutableState7;
    }

    @Override
    public final Object invoke() {
        Object next;
        // A linear search from index 0. Each element is cast to NamedBase before the instanceof
        // test, so any other element type throws ClassCastException, while a null element is
        // simply skipped.
        ListIterator iterator = this.list.listIterator(0);
        while (true) {
            if (!iterator.hasNext()) {
                // An empty list, or one with no HeaderItem, leaves next null. That becomes a null
                // label passed to the refresher.
                next = null;
                break;
            }
            next = iterator.next();
            if (((NamedBase) next) instanceof HeaderItem) {
                break;
            }
        }
        NamedBase namedBase = (NamedBase) next;
        String str = namedBase != null ? namedBase.label : null;
        MutableState mutableState = this.startedState;
        // The guard is set to true before the launch, so a second invoke made while it is still
        // true returns without starting another refresher.
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            mutableState.setValue(Boolean.TRUE);
            EventListRefresher eventListRefresher = new EventListRefresher(str, this.titleState, this.entries, this.dateState, this.locationState, mutableState, this.categoryState, this.taskState, this.participantState, null);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, eventListRefresher);
        }
        return Z1.A_2.a;
    }
}
