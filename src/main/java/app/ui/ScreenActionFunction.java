/*
 * Click action that starts one of three coroutines on a captured scope, chosen by the constructor
 * used: a date loader, a community code lookup or a station load. Each coroutine object receives
 * the captured MutableState fields, plus extra in two modes, and a null continuation. It is
 * started with EmptyCoroutineContext and CoroutineStart.DEFAULT, so it runs in the scope's own
 * context and is scheduled at once.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import de.torrofen.garvelor.data.TenantStation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Three launchers are chosen by constructor. Each mode launches a new coroutine object on scope
 * (BuildersKt.launch), then returns Unit.
 */
public final class ScreenActionFunction implements Function0 {
    public final int mode;
    public final CoroutineScope scope;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final Object extra;

    /**
     * Mode 0 keeps its fourth MutableState in extra.
     */
    public ScreenActionFunction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.mode = 0;
        this.scope = coroutineScope;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
        this.extra = mutableState4;
    }

    /**
     * Here scope holds an CoroutineScope and extra holds the Function1 result callback. Mode 2 stores the
     * TenantStation in extra instead.
     */
    public ScreenActionFunction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, CoroutineScope groupIdentifier, Function1 onResult) {
        this.mode = 1;
        this.scope = groupIdentifier;
        this.first = mutableState;
        this.extra = onResult;
        this.second = mutableState2;
        this.third = mutableState3;
    }

    public ScreenActionFunction(CoroutineScope groupIdentifier, TenantStation station, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.mode = 2;
        this.scope = groupIdentifier;
        this.extra = station;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // first is cleared to null before the loader is even scheduled, so observers see
                // the empty value at once.
                this.first.setValue(null);
                MutableState third = this.third;
                MutableState extra = (MutableState) this.extra;
                MutableState second = this.second;
                // DateLoaderCoroutine receives second, third and extra, in that order; first is
                // not passed to it.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DateLoaderCoroutine(second, third, extra, null));
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState second = this.second;
                MutableState third = this.third;
                MutableState first = this.first;
                Function1 onResult = (Function1) this.extra;
                // The argument order here is first, the callback, second, third.
                BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CommunityCodeLookup(first, onResult, second, third, null));
                return Unit.INSTANCE;
            }
            default: {
                // The station goes first, followed by the three states in field order.
                BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StationLoadCoroutine((TenantStation) this.extra, this.first, this.second, this.third, null));
                return Unit.INSTANCE;
            }
        }
    }
}
