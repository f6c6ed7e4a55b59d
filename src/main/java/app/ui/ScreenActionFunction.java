package app.ui;

import androidx.compose.runtime.MutableState;

import de.torrofen.garvelor.data.TenantStation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Three launchers are chosen by constructor. Each mode passes scope, null, a new coroutine object
 * and 3 to J3.F_2.x, then returns Unit.
 */
public final class ScreenActionFunction implements Function0 {
    public final int mode;
    public final CoroutineScope scope;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final Object extra;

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
                // first is cleared before the coroutine object is created and is not passed to it.
                // Only second, third and extra go to DateLoaderCoroutine.
                this.first.setValue(null);
                MutableState third = this.third;
                MutableState extra = (MutableState) this.extra;
                MutableState second = this.second;
                J3.F_2.x(this.scope, null, new DateLoaderCoroutine(second, third, extra, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState second = this.second;
                MutableState third = this.third;
                MutableState first = this.first;
                Function1 onResult = (Function1) this.extra;
                J3.F_2.x((CoroutineScope) this.scope, null, new CommunityCodeLookup(first, onResult, second, third, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                J3.F_2.x((CoroutineScope) this.scope, null, new StationLoadCoroutine((TenantStation) this.extra, this.first, this.second, this.third, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
