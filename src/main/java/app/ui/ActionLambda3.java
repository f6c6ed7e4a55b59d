/*
 * Wraps one of three composable calls as a function of (Composer, flags), so it can be passed
 * where a composable lambda is expected. Each constructor fixes the mode and stores its arguments
 * in the shared payload, flag, label and callback fields. invoke switches on mode, casts those
 * fields back to the types that constructor took, and forwards them with the composer. Mode 0
 * renders a labeled row, mode 1 an event details dialog, and mode 2 a task list.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.util.ActionHandler;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.serialization.BaseEncoder;
import app.serialization.UiHelpers;

public final class ActionLambda3 implements Function2 {
    /**
     * The branch selector is set by the constructor that was called: 0 for the icon row, 1 for the
     * dialog and 2 for the task list.
     */
    public final int mode;
    /**
     * Holds an ImageVector, an AnswerSource or a TaskListState, depending on mode. invoke casts
     * it, so its runtime type must match mode.
     */
    public final Object payload;
    public final boolean flag;
    public final String label;
    public final Function callback;

    public ActionLambda3(TaskListState taskListState, boolean hasConfirmAction, String sheetTitle, Function1 onViewTask, int mode) {
        this.mode = 2;
        this.payload = taskListState;
        this.flag = hasConfirmAction;
        this.label = sheetTitle;
        this.callback = onViewTask;
    }

    public ActionLambda3(String label, AnswerSource answerSource, boolean expanded, Function0 onAnswer, int mode) {
        this.mode = 1;
        this.label = label;
        this.payload = answerSource;
        this.flag = expanded;
        this.callback = onAnswer;
    }

    public ActionLambda3(ImageVector icon, String label, boolean enabled, Function1 action, int mode) {
        this.mode = 0;
        this.payload = icon;
        this.label = label;
        this.flag = enabled;
        this.callback = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer $composer = (Composer) obj;
        switch (i) {
            case 0: {
                // The flags int handed to the callee comes from N.d_2.U with a constant fixed for
                // each branch (49 here), not from the second argument of invoke.
                int $dirty = N.d_2.U(49);
                BaseEncoder.LabeledRow((ImageVector) this.payload, this.label, this.flag, (Function1) this.callback, $composer, $dirty);
                return Unit.INSTANCE;
            }
            case 1: {
                int $dirty2 = N.d_2.U(1);
                AnswerSource answerSource = (AnswerSource) this.payload;
                boolean expanded = this.flag;
                Function0 onAnswer = (Function0) this.callback;
                UiHelpers.INSTANCE.eventDetailsDialog(this.label, answerSource, expanded, onAnswer, $composer, $dirty2);
                return Unit.INSTANCE;
            }
            // Reached for mode 2. Here the label is the sheet title and the callback takes one
            // argument.
            default: {
                int $dirty3 = N.d_2.U(3073);
                String str = this.label;
                Function1 action1 = (Function1) this.callback;
                ActionHandler.INSTANCE.renderTaskList((TaskListState) this.payload, this.flag, str, action1, $composer, $dirty3);
                return Unit.INSTANCE;
            }
        }
    }
}
