package app.ui;

import java.util.ArrayList;

/**
 * Finds the label of the first HeaderItem and starts EventListRefresher once.
 */
public final class FindFirstAction implements o2.a_2 {
    public final ArrayList entries;
    public final b2.b_2 list;
    public final O3.c_2 scope;
    public final N.a0_2 startedState;
    public final N.a0_2 titleState;
    public final N.a0_2 dateState;
    public final N.a0_2 locationState;
    public final N.a0_2 categoryState;
    public final N.a0_2 taskState;
    public final N.a0_2 participantState;

    public FindFirstAction(b2.b_2 list, O3.c_2 coroutineScope, N.a0_2 mutableState, N.a0_2 mutableState2, ArrayList arrayList, N.a0_2 mutableState3, N.a0_2 mutableState4, N.a0_2 mutableState5, N.a0_2 mutableState6, N.a0_2 mutableState7) {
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
        // Every element is cast to NamedBase, so an element of any other type throws here.
        X.x_2 iterator = (X.x_2) this.list.listIterator(0);
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            if (((NamedBase) next) instanceof HeaderItem) {
                break;
            }
        }
        // next is null when the list is empty or has no HeaderItem, and the label passed on is
        // then null.
        NamedBase namedBase = (NamedBase) next;
        String str = namedBase != null ? namedBase.label : null;
        N.a0_2 mutableState = this.startedState;
        // startedState guards against a second start. Nothing here sets it back to false, so later
        // calls do nothing unless it is reset elsewhere.
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            mutableState.setValue(Boolean.TRUE);
            EventListRefresher eventListRefresher = new EventListRefresher(str, this.titleState, this.entries, this.dateState, this.locationState, mutableState, this.categoryState, this.taskState, this.participantState, null);
            J3.F_2.x(this.scope, null, eventListRefresher, 3);
        }
        return Z1.A_2.a;
    }
}
