package app.ui;

import java.time.LocalDate;
import java.util.ArrayList;

public final class RecentDateCheckCoroutine extends f2.j_2 implements o2.n_2 {
    public final ArrayList entries;
    public final N.a0_2 flag;
    public final LocalDate date;
    public final N.a0_2 dateState;
    public final N.a0_2 entryState;
    public final N.a0_2 resultState;
    public final N.a0_2 stationState;
    public final N.a0_2 loadingState;
    public final O3.c_2 scope;

    public RecentDateCheckCoroutine(LocalDate date, O3.c_2 scope, N.a0_2 flag, N.a0_2 dateState, ArrayList entries, N.a0_2 entryState, N.a0_2 stationState, N.a0_2 loadingState, N.a0_2 resultState, d2.c_2 continuation) {
        // Arity 2: invoked with the coroutine scope and a continuation.
        super(2, continuation);
        this.date = date;
        this.scope = scope;
        this.flag = flag;
        this.dateState = dateState;
        this.entries = entries;
        this.entryState = entryState;
        this.stationState = stationState;
        this.loadingState = loadingState;
        this.resultState = resultState;
    }

    @Override
    public final d2.c_2 create(Object scopeArg, d2.c_2 continuation) {
        // Each run gets a fresh copy sharing the same states and list, so progress lives in those
        // holders.
        final RecentDateCheckCoroutine coroutine = new RecentDateCheckCoroutine(date, scope, flag, dateState, entries, entryState, stationState, loadingState, resultState, continuation);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((RecentDateCheckCoroutine) create((J3.C_2) scopeArg, (d2.c_2) continuationArg)).invokeSuspend(Z1.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e2.a_2 coroutineSingletons = e2.a_2.COROUTINE_SUSPENDED;
        N2.G.Y(result);
        // With date as day 0, loading continues while dateState is at day 364 or earlier and no
        // load is flagged.
        if (!((Boolean) flag.getValue()).booleanValue() && ((LocalDate) dateState.getValue()).compareTo(this.date.plusDays(365L)) < 0) {
            // Set before the launch so repeated checks skip while the flag stays true.
            flag.setValue(true);
            // launch next load
            EventListLoader2 loader2 = new EventListLoader2(
                this.dateState,
                this.entries,
                this.entryState,
                this.stationState,
                this.flag,
                this.loadingState,
                this.resultState,
                null
            );
            J3.F_2.x(this.scope, null, loader2, 3);
        }
        return Z1.A_2.a;
    }
}
