/*
 * Loads the waste collection entries for one selection as a coroutine body. It clears both states,
 * shows the stored entries from loadUpcoming at once, then suspends on fetchUpcoming and replaces
 * them with the fetched list. create copies the captured selection and states into a new instance,
 * and invoke starts that instance. label records whether the body is resuming after the fetch.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.sync.WasteSelection;
import de.torrofen.garvelor.data.WasteCalendar;
import java.util.List;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Lädt die Einträge für eine Auswahl: zuerst die vorhandenen, dann frisch
 * abgerufene. Die Fehlermeldung wird nur gesetzt, wenn keine Einträge vorliegen.
 */
public final class LoadEntriesAction extends SuspendLambda implements kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final WasteSelection entry;
    public final MutableState<Object> entries;
    public final MutableState<Object> errorMessage;
    /**
     * 0 before the first run and 1 while waiting on fetchUpcoming; resuming with any other value
     * throws.
     */
    public int label = 0;

    /**
     * The CoroutineScope handed to create; the body never reads it.
     */
    public Object scope = null;

    public LoadEntriesAction(WasteSelection entry, MutableState<Object> entries, MutableState<Object> errorMessage, Continuation<Object> completion) {
        super(2, completion);
        this.entry = entry;
        this.entries = entries;
        this.errorMessage = errorMessage;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance, so a label left over from an earlier run is not
        // reused.
        LoadEntriesAction action = new LoadEntriesAction(entry, entries, errorMessage, completion);
        action.scope = value;
        return action;
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super kotlin.Unit> p2) {
        return ((LoadEntriesAction) create(p1, p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object value = result;
        Object outcome;
        final int label = this.label;
        // A non-zero label means the body resumed and value holds the fetch's result.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            try {
                N2.G.Y(value);
                outcome = (List<?>) value;
            } catch (Throwable e) {
                outcome = N2.G.x(e);
            }
        } else {
            N2.G.Y(value);
            // Clearing both first means a null selection leaves the list and the message empty.
            entries.setValue(null);
            this.errorMessage.setValue(null);
            final WasteSelection selection = entry;
            if (selection == null) {
                return kotlin.Unit.INSTANCE;
            }
            // The stored entries stay on screen while the fetch runs.
            entries.setValue(WasteCalendar.INSTANCE.loadUpcoming(selection));
            try {
                // label is set before the call, so a fetch that suspends resumes into the label 1
                // branch.
                this.label = 1;
                value = WasteCalendar.INSTANCE.fetchUpcoming(selection, this);
                if (value == coroutine_suspended) {
                    return coroutine_suspended;
                }
                outcome = (List<?>) value;
            } catch (Throwable e) {
                outcome = N2.G.x(e);
            }
        }
        // A Result.Failure outcome keeps the list from loadUpcoming in place.
        if (!(outcome instanceof Result.Failure)) {
            entries.setValue(outcome);
        }
        final Throwable error = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
        // No message is set while a non-empty list is shown. An empty list from loadUpcoming followed by
        // a failed fetch leaves the empty list and sets the error.
        if (error != null && (entries.getValue() == null || ((List<?>) entries.getValue()).isEmpty())) {
            errorMessage.setValue(error.getMessage());
        }
        return kotlin.Unit.INSTANCE;
    }
}
