/*
 * A click handler that launches an EventSaveCoroutine in the captured scope when the captured
 * $screenState text is non-blank and $editionStep is false, and otherwise does nothing. Of its 22
 * captured values it reads only $screenState and $editionStep itself and uses $scope for the
 * launch. It passes every value except the scope on to the coroutine.
 */
package app.ui;

import app.sync.EventInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;

public final class SubmitAction implements Function0 {
    public final androidx.compose.runtime.MutableState $screenState;
    /**
     * This state is read as a Boolean and unboxed directly, so it must not hold null when invoke
     * runs.
     */
    public final androidx.compose.runtime.MutableState $editionStep;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final androidx.compose.runtime.MutableState $company;
    public final androidx.compose.runtime.MutableState $email;
    public final androidx.compose.runtime.MutableState $confirm;
    public final androidx.compose.runtime.MutableState $start;
    public final androidx.compose.runtime.MutableState $end;
    /**
     * $title, $existing and $dates are plain values fixed at construction. The states are passed
     * on as objects, so later writes to them stay visible through those objects.
     */
    public final String $title;
    public final EventInfo $existing;
    public final String $dates;
    public final androidx.compose.runtime.MutableState $stickyVisible;
    public final androidx.compose.runtime.MutableState $starter;
    public final androidx.compose.runtime.MutableState $value;
    public final androidx.compose.runtime.MutableState $appDate;
    public final androidx.compose.runtime.MutableState $show;
    public final androidx.compose.runtime.MutableState $what;
    public final androidx.compose.runtime.MutableState $where;
    public final androidx.compose.runtime.MutableState $tag;
    /**
     * An integer state, passed on unchanged as the coroutine's nineteenth argument.
     */
    public final androidx.compose.runtime.MutableIntState $doOnDone;
    public final androidx.compose.runtime.MutableState $prevDai;
    public final Function0 $doOnAdd;

    public SubmitAction(androidx.compose.runtime.MutableState screenState, androidx.compose.runtime.MutableState editionStep, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState company, androidx.compose.runtime.MutableState email, androidx.compose.runtime.MutableState confirm, androidx.compose.runtime.MutableState start, androidx.compose.runtime.MutableState end, String title, EventInfo existing,
            String dates, androidx.compose.runtime.MutableState stickyVisible, androidx.compose.runtime.MutableState starter, androidx.compose.runtime.MutableState value, androidx.compose.runtime.MutableState appDate, androidx.compose.runtime.MutableState show, androidx.compose.runtime.MutableState what, androidx.compose.runtime.MutableState where, androidx.compose.runtime.MutableState tag, androidx.compose.runtime.MutableIntState doOnDone,
            androidx.compose.runtime.MutableState prevDai, Function0 doOnAdd) {
        this.$screenState = screenState;
        this.$editionStep = editionStep;
        this.$scope = scope;
        this.$company = company;
        this.$email = email;
        this.$confirm = confirm;
        this.$start = start;
        this.$end = end;
        this.$title = title;
        this.$existing = existing;
        this.$dates = dates;
        this.$stickyVisible = stickyVisible;
        this.$starter = starter;
        this.$value = value;
        this.$appDate = appDate;
        this.$show = show;
        this.$what = what;
        this.$where = where;
        this.$tag = tag;
        this.$doOnDone = doOnDone;
        this.$prevDai = prevDai;
        this.$doOnAdd = doOnAdd;
    }

    @Override
    public final Object invoke() {
        // Only saves when the text is not blank and no save is already in progress.
        if (!StringsKt.isBlank((String) this.$screenState.getValue()) && !((Boolean) this.$editionStep.getValue()).booleanValue()) {
            // The argument order differs from the constructor: $editionStep goes sixth and
            // $screenState sixteenth. Any change to EventSaveCoroutine's parameters must be
            // mirrored here position by position.
            EventSaveCoroutine eventSaveCoroutine = new EventSaveCoroutine(this.$company, this.$email, this.$confirm, this.$start, this.$end, this.$editionStep, this.$title, this.$existing, this.$dates,
                    this.$stickyVisible, this.$starter, this.$value, this.$appDate, this.$show, this.$what, this.$screenState, this.$where, this.$tag, this.$doOnDone, this.$prevDai,
                    this.$doOnAdd, null);
            // This method reads $editionStep but never writes it, and the same state object goes
            // to EventSaveCoroutine. The launched Job is not kept, so invoke returns at once.
            BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, eventSaveCoroutine);
        }
        return Unit.INSTANCE;
    }
}
