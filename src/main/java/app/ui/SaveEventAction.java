/*
 * Builds a poll draft from form state and hands it to CreatePollContinuationKt.launchCreatePoll.
 * When invoked with shouldSave true, it sets savingState to true and clears errorState. It then
 * turns either the date-times or the names into a list of option pairs, and combines them with the
 * trimmed title, description and flags in a PollDraft. The same savingState and errorState objects
 * go to launchCreatePoll along with the scope and both callbacks. With shouldSave false it does
 * nothing.
 */
package app.ui;

import app.sync.PollDraft;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import kotlin.text.StringsKt;

public final class SaveEventAction implements kotlin.jvm.functions.Function0 {
    public final boolean shouldSave;
    /**
     * Options used only when useDatesState is true; each element is cast to ZonedDateTime.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList dateTimes;
    /**
     * Options used only when useDatesState is false; each element is cast to String.
     */
    public final ArrayList names;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState savingState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState useDatesState;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState descriptionState;
    public final androidx.compose.runtime.MutableState publicState;
    public final androidx.compose.runtime.MutableState hasDateState;
    public final androidx.compose.runtime.MutableState dateState;
    public final androidx.compose.runtime.MutableState featuredState;
    public final kotlin.jvm.functions.Function2 onSaved;
    public final kotlin.jvm.functions.Function0 onDone;

    public SaveEventAction(
            boolean shouldSave,
            androidx.compose.runtime.snapshots.SnapshotStateList dateTimes,
            ArrayList names,
            kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.MutableState savingState,
            androidx.compose.runtime.MutableState errorState,
            androidx.compose.runtime.MutableState useDatesState,
            androidx.compose.runtime.MutableState titleState,
            androidx.compose.runtime.MutableState descriptionState,
            androidx.compose.runtime.MutableState publicState,
            androidx.compose.runtime.MutableState hasDateState,
            androidx.compose.runtime.MutableState dateState,
            androidx.compose.runtime.MutableState featuredState,
            kotlin.jvm.functions.Function2 onSaved,
            kotlin.jvm.functions.Function0 onDone) {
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
        if (this.shouldSave) {
            androidx.compose.runtime.MutableState savingState = this.savingState;
            savingState.setValue(Boolean.TRUE);
            androidx.compose.runtime.MutableState errorState = this.errorState;
            errorState.setValue(null);
            // This one flag picks both the option shape below and the "date" or "text" type in the
            // draft, so for a given value the options and the type agree.
            androidx.compose.runtime.State useDatesState = this.useDatesState;
            ArrayList options;
            if ((Boolean) useDatesState.getValue()) {
                // In date mode each option pairs an empty label with a date-time, so two entries
                // d1 and d2 give [("", d1), ("", d2)]. The iterable comes from a2.n_2.C1 over
                // dateTimes, and a2.p_2.N0 supplies the list's initial capacity.
                Iterable iterable = a2.n_2.C1(this.dateTimes);
                ArrayList list = new ArrayList(a2.p_2.N0(iterable, 10));
                for (Object o : iterable) {
                    list.add(new kotlin.Pair("", (ZonedDateTime) o));
                }
                options = list;
            } else {
                // In text mode each name is paired with a null date, so ["Mon", "Tue"] gives
                // [("Mon", null), ("Tue", null)]. dateTimes is ignored here, just as names is
                // ignored in date mode.
                ArrayList list = new ArrayList(a2.p_2.N0(this.names, 10));
                for (Object o : this.names) {
                    list.add(new kotlin.Pair((String) o, null));
                }
                options = list;
            }
            // Title and description are trimmed first. The type is "date" or "text" from
            // useDatesState, and the date is sent only when hasDateState is true, otherwise null
            // whatever dateState holds.
            PollDraft draft = new PollDraft(StringsKt.trim((String) this.titleState.getValue()).toString(), StringsKt.trim((String) this.descriptionState.getValue()).toString(), ((Boolean) useDatesState.getValue()).booleanValue() ? "date" : "text", (Boolean) this.publicState.getValue(), ((Boolean) this.hasDateState.getValue()).booleanValue() ? (ZonedDateTime) this.dateState.getValue() : null, options, (Boolean) this.featuredState.getValue());
            // savingState and errorState were set just above, so they hold true and null at the
            // moment launchCreatePoll receives them.
            CreatePollContinuationKt.launchCreatePoll(this.scope, this.onSaved, draft, this.onDone, errorState, savingState);
        }
        return Z1.A_2.a;
    }
}
