package app.ui;

import app.sync.PollDraft;
import java.time.ZonedDateTime;
import java.util.ArrayList;

public final class SaveEventAction implements o2.a_2 {
    public final boolean shouldSave;
    public final X.t_2 dateTimes;
    public final ArrayList names;
    public final O3.c_2 scope;
    public final N.a0_2 savingState;
    public final N.a0_2 errorState;
    public final N.a0_2 useDatesState;
    public final N.a0_2 titleState;
    public final N.a0_2 descriptionState;
    public final N.a0_2 publicState;
    public final N.a0_2 hasDateState;
    public final N.a0_2 dateState;
    public final N.a0_2 featuredState;
    public final o2.n_2 onSaved;
    public final o2.a_2 onDone;

    public SaveEventAction(
            boolean shouldSave,
            X.t_2 dateTimes,
            ArrayList names,
            O3.c_2 scope,
            N.a0_2 savingState,
            N.a0_2 errorState,
            N.a0_2 useDatesState,
            N.a0_2 titleState,
            N.a0_2 descriptionState,
            N.a0_2 publicState,
            N.a0_2 hasDateState,
            N.a0_2 dateState,
            N.a0_2 featuredState,
            o2.n_2 onSaved,
            o2.a_2 onDone) {
        this.shouldSave = shouldSave;
        this.dateTimes = dateTimes;
        this.names = names;
        this.scope = scope;
        this.savingState = savingState;
        this.errorState = errorState;
        this.useDatesState = useDatesState;
        this.titleState = titleState;
        this.descriptionState = descriptionState;
        this.publicState = publicState;
        this.hasDateState = hasDateState;
        this.dateState = dateState;
        this.featuredState = featuredState;
        this.onSaved = onSaved;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // When shouldSave is false nothing changes and no job starts.
        if (this.shouldSave) {
            N.a0_2 savingState = this.savingState;
            // savingState is set and the previous error cleared before the draft is built, so both
            // are already updated when the job starts.
            savingState.setValue(Boolean.TRUE);
            N.a0_2 errorState = this.errorState;
            errorState.setValue(null);
            N.O0_2 useDatesState = this.useDatesState;
            ArrayList options;
            // Date mode gives one option per entry of dateTimes, each with an empty label and the
            // date. Text mode gives one option per name with a null date: names ["A","B"] give
            // ("A", null) and ("B", null).
            if ((Boolean) useDatesState.getValue()) {
                Iterable iterable = a2.n_2.C1(this.dateTimes);
                ArrayList list = new ArrayList(a2.p_2.N0(iterable, 10));
                for (Object o : iterable) {
                    list.add(new Z1.j_2("", (ZonedDateTime) o));
                }
                options = list;
            } else {
                ArrayList list = new ArrayList(a2.p_2.N0(this.names, 10));
                for (Object o : this.names) {
                    list.add(new Z1.j_2((String) o, null));
                }
                options = list;
            }
            // Title and description go through F3.s_2.q0 first. The type is "date" or "text" from
            // useDatesState, and the date is sent only when hasDateState is true, otherwise null
            // whatever dateState holds.
            PollDraft draft = new PollDraft(F3.s_2.q0((String) this.titleState.getValue()).toString(), F3.s_2.q0((String) this.descriptionState.getValue()).toString(), ((Boolean) useDatesState.getValue()).booleanValue() ? "date" : "text", (Boolean) this.publicState.getValue(), ((Boolean) this.hasDateState.getValue()).booleanValue() ? (ZonedDateTime) this.dateState.getValue() : null, options, (Boolean) this.featuredState.getValue());
            CreatePollContinuation continuation =
                    new CreatePollContinuation(this.onSaved, draft, this.onDone, errorState, savingState, null);
            J3.F_2.x(this.scope, null, continuation, 3);
        }
        return Z1.A_2.a;
    }
}
