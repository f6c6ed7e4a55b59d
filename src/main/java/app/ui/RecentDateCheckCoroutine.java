/*
 * Decides whether to start loading another batch of events. When no load is flagged as running and
 * the date in dateState is less than 365 days after the captured date, it sets flag and launches
 * EventListLoader2 in the captured scope with the shared states and entry list. The body runs once
 * per invoke and does not wait for the launched load.
 */
package app.ui;

import java.time.LocalDate;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RecentDateCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ArrayList entries;
    /**
     * Guards against overlapping loads; it is set to true before the launch, so a run that happens
     * while that load is pending does not start another.
     */
    public final MutableState flag;
    public final LocalDate date;
    public final MutableState dateState;
    public final MutableState entryState;
    public final MutableState resultState;
    public final MutableState stationState;
    public final MutableState loadingState;
    public final CoroutineScope scope;

    public RecentDateCheckCoroutine(LocalDate date, CoroutineScope scope, MutableState flag, MutableState dateState, ArrayList entries, MutableState entryState, MutableState stationState, MutableState loadingState, MutableState resultState, Continuation continuation) {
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
    public final Continuation create(Object scopeArg, Continuation continuation) {
        // The copy shares the same states and list, so every copy reads and writes the same flag.
        final RecentDateCheckCoroutine coroutine = new RecentDateCheckCoroutine(date, scope, flag, dateState, entries, entryState, stationState, loadingState, resultState, continuation);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((RecentDateCheckCoroutine) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Z1.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        N2.G.Y(result);
        // Example: if date is day D, a dateState of D plus 364 days still triggers a load, while D
        // plus 365 days stops further loading.
        if (!((Boolean) flag.getValue()).booleanValue() && ((LocalDate) dateState.getValue()).compareTo(this.date.plusDays(365L)) < 0) {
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
            // EmptyCoroutineContext adds nothing to the scope's own context and
            // CoroutineStart.DEFAULT schedules the loader right away; this method returns without
            // waiting for it.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loader2);
        }
        return Z1.A_2.a;
    }
}
