/*
 * Picks a key from the current and past event lists, then starts a ListSizeWatcher with that key
 * and the screen's shared states. The current list is tried first. The past list supplies the key
 * only when the current list is null or yields no event. invoke returns without waiting for the
 * watcher to finish.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import app.sync.EventInfo;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Works out a starting key from the event lists, then hands a ListSizeWatcher to BuildersKt.launch with the
 * scope.
 */
public final class PastTaskLoader implements Function0 {
    public final String communityId;
    public final CoroutineScope scope;
    public final MutableState currentEvents;
    public final MutableState doneState;
    public final MutableState filterState;
    public final MutableState pastEvents;
    public final MutableState queryState;
    public final MutableState selectedState;
    public final MutableState sortState;
    public final MutableState titleState;
    public final MutableState countState;

    public PastTaskLoader(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, String str) {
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
        MutableState mutableState = this.currentEvents;
        List value = (List) mutableState.getValue();
        // a2.n_2.m1 selects one event from the current list. A null list, or a null from that
        // call, sends control to the past-list branch.
        EventInfo eventInfo = value != null ? (EventInfo) a2.n_2.m1(value) : null;
        if (eventInfo != null) {
            // The last current event is marked as a past entry
            string = "past" + eventInfo.getId();
        } else {
            // The past-list key is the bare id, with no prefix. For an id of 42, the current
            // branch gives "past42" while this branch gives "42".
            List value2 = (List) this.pastEvents.getValue();
            EventInfo eventInfo2 = value2 != null ? (EventInfo) a2.n_2.f1(value2) : null;
            // If neither list gives an event, the key is null and the watcher is still launched.
            string = eventInfo2 != null ? eventInfo2.getId() : null;
        }
        // currentEvents and pastEvents are both handed to the watcher, so it works on the same
        // state objects read above.
        ListSizeWatcher listSizeWatcher = new ListSizeWatcher(string, mutableState, this.titleState, this.countState, this.communityId, this.filterState, this.sortState, this.doneState, this.pastEvents, this.selectedState, this.queryState, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, listSizeWatcher);
        return Z1.A_2.a;
    }
}
