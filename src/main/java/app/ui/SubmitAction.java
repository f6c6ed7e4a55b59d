package app.ui;

import app.sync.EventInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler for the event form. It holds every state holder the save needs so that
 * EventSaveCoroutine can be built at click time.
 */
public final class SubmitAction implements Function0 {
    public final N.a0_2 $screenState;
    public final N.a0_2 $editionStep;
    public final O3.c_2 $scope;
    public final N.a0_2 $company;
    public final N.a0_2 $email;
    public final N.a0_2 $confirm;
    public final N.a0_2 $start;
    public final N.a0_2 $end;
    public final String $title;
    public final EventInfo $existing;
    public final String $dates;
    public final N.a0_2 $stickyVisible;
    public final N.a0_2 $starter;
    public final N.a0_2 $value;
    public final N.a0_2 $appDate;
    public final N.a0_2 $show;
    public final N.a0_2 $what;
    public final N.a0_2 $where;
    public final N.a0_2 $tag;
    public final N.e0_2 $doOnDone;
    public final N.a0_2 $prevDai;
    public final Function0 $doOnAdd;

    public SubmitAction(N.a0_2 screenState, N.a0_2 editionStep, O3.c_2 scope, N.a0_2 company, N.a0_2 email, N.a0_2 confirm, N.a0_2 start, N.a0_2 end, String title, EventInfo existing,
            String dates, N.a0_2 stickyVisible, N.a0_2 starter, N.a0_2 value, N.a0_2 appDate, N.a0_2 show, N.a0_2 what, N.a0_2 where, N.a0_2 tag, N.e0_2 doOnDone,
            N.a0_2 prevDai, Function0 doOnAdd) {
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
        if (!F3.s_2.Q((String) this.$screenState.getValue()) && !((Boolean) this.$editionStep.getValue()).booleanValue()) {
            // EventSaveCoroutine takes its arguments in a different order from this class's
            // fields. screenState goes after what, and editionStep goes after end. Match by
            // position when adding parameters.
            EventSaveCoroutine eventSaveCoroutine = new EventSaveCoroutine(this.$company, this.$email, this.$confirm, this.$start, this.$end, this.$editionStep, this.$title, this.$existing, this.$dates,
                    this.$stickyVisible, this.$starter, this.$value, this.$appDate, this.$show, this.$what, this.$screenState, this.$where, this.$tag, this.$doOnDone, this.$prevDai,
                    this.$doOnAdd, null);
            // Each accepted click starts exactly one new EventSaveCoroutine on the captured scope.
            J3.F_2.x(this.$scope, null, eventSaveCoroutine, 3);
        }
        // Unit is returned whether or not a save was started.
        return Unit.INSTANCE;
    }
}
