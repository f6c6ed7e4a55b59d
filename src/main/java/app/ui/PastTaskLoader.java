package app.ui;

import app.sync.EventInfo;

import java.util.List;

/**
 * Works out a starting key from the event lists, then hands a ListSizeWatcher to J3.F_2.x with the
 * scope.
 */
public final class PastTaskLoader implements o2.a_2 {
    public final String communityId;
    public final J3.C_2 scope;
    public final N.a0_2 currentEvents;
    public final N.a0_2 doneState;
    public final N.a0_2 filterState;
    public final N.a0_2 pastEvents;
    public final N.a0_2 queryState;
    public final N.a0_2 selectedState;
    public final N.a0_2 sortState;
    public final N.a0_2 titleState;
    public final N.a0_2 countState;

    public PastTaskLoader(J3.C_2 coroutineScope, N.a0_2 mutableState, N.a0_2 mutableState2, N.a0_2 mutableState3, N.a0_2 mutableState4, N.a0_2 mutableState5, N.a0_2 mutableState6, N.a0_2 mutableState7, N.a0_2 mutableState8, N.a0_2 mutableState9, String str) {
        this.scope = coroutineScope;
        this.currentEvents = mutableState;
        this.pastEvents = mutableState2;
        this.titleState = mutableState3;
        this.countState = mutableState4;
        this.communityId = str;
        this.filterState = mutableState5;
        this.sortState = mutableState6;
        this.doneState = mutableState7;
        this.selectedState = mutableState8;
        this.queryState = mutableState9;
    }

    @Override
    public final Object invoke() {
        String string;
        N.a0_2 mutableState = this.currentEvents;
        List value = (List) mutableState.getValue();
        // A null or empty list leaves eventInfo null, so the key comes from pastEvents instead.
        EventInfo eventInfo = value != null ? (EventInfo) a2.n_2.m1(value) : null;
        if (eventInfo != null) {
            // The last current event is marked as a past entry
            string = "past" + eventInfo.eventId;
        } else {
            List value2 = (List) this.pastEvents.getValue();
            EventInfo eventInfo2 = value2 != null ? (EventInfo) a2.n_2.f1(value2) : null;
            // The key is null when neither list yields an event, and ListSizeWatcher receives that
            // null.
            string = eventInfo2 != null ? eventInfo2.eventId : null;
        }
        // The argument order differs from this class's constructor: pastEvents is passed after
        // doneState, and currentEvents comes second.
        ListSizeWatcher listSizeWatcher = new ListSizeWatcher(string, mutableState, this.titleState, this.countState, this.communityId, this.filterState, this.sortState, this.doneState, this.pastEvents, this.selectedState, this.queryState, null);
        J3.F_2.x(this.scope, null, listSizeWatcher, 3);
        return Z1.A_2.a;
    }
}
