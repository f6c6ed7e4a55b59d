package app.ui;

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
    public final N.a0_2 first;
    public final N.a0_2 second;
    public final N.a0_2 third;
    public final Object extra;

    public ScreenActionFunction(CoroutineScope coroutineScope, N.a0_2 mutableState, N.a0_2 mutableState2, N.a0_2 mutableState3, N.a0_2 mutableState4) {
        this.mode = 0;
        this.scope = coroutineScope;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
        this.extra = mutableState4;
    }

    /**
     * Here scope holds an O3.c_2 and extra holds the Function1 result callback. Mode 2 stores the
     * TenantStation in extra instead.
     */
    public ScreenActionFunction(N.a0_2 mutableState, N.a0_2 mutableState2, N.a0_2 mutableState3, O3.c_2 groupIdentifier, Function1 onResult) {
        this.mode = 1;
        this.scope = groupIdentifier;
        this.first = mutableState;
        this.extra = onResult;
        this.second = mutableState2;
        this.third = mutableState3;
    }

    public ScreenActionFunction(O3.c_2 groupIdentifier, TenantStation station, N.a0_2 mutableState, N.a0_2 mutableState2, N.a0_2 mutableState3) {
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
                N.a0_2 third = this.third;
                N.a0_2 extra = (N.a0_2) this.extra;
                N.a0_2 second = this.second;
                J3.F_2.x(this.scope, null, new DateLoaderCoroutine(second, third, extra, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                N.a0_2 second = this.second;
                N.a0_2 third = this.third;
                N.a0_2 first = this.first;
                Function1 onResult = (Function1) this.extra;
                J3.F_2.x((O3.c_2) this.scope, null, new CommunityCodeLookup(first, onResult, second, third, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                J3.F_2.x((O3.c_2) this.scope, null, new StationLoadCoroutine((TenantStation) this.extra, this.first, this.second, this.third, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
