/*
 * Writes a constant chosen by kind into one captured state: FALSE, TRUE, null or a fixed string.
 * For kinds 12 and 13 it hands the state to ActionHandler.setFlag instead. Negative kinds and
 * kinds above 28 fall to the default, which writes FALSE. The state is raw-typed, so nothing here
 * checks that the written value fits what other code reads from it.
 */
package app.ui;

import app.state.ActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState $state;

    public StateResetAction(androidx.compose.runtime.MutableState mutableState, int kind) {
        this.kind = kind;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Each kind writes a fixed value into the captured state.
        Boolean bool = Boolean.FALSE;
        Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.MutableState mutableState = this.$state;
        // bool starts as FALSE on every call. Only one case runs per call, so the reassignments in
        // cases 3, 6 and 7 never affect cases 0, 10, 11, 16, 19 and 22 or the default.
        switch (this.kind) {
            case 0:
                mutableState.setValue(bool);
                break;
            case 1:
                // Kinds 1, 2, 3, 6, 17, 18, 21 and 23 all store TRUE.
                mutableState.setValue(Boolean.TRUE);
                break;
            case 2:
                Boolean bool2 = Boolean.TRUE;
                mutableState.setValue(bool2);
                break;
            case 3:
                bool = Boolean.TRUE;
                mutableState.setValue(bool);
                break;
            case 4:
                // Kinds 4, 5, 8, 9, 14, 15, 20, 27 and 28 all clear the state to null.
                mutableState.setValue(null);
                break;
            case 5:
                mutableState.setValue(null);
                break;
            case 6:
                bool = Boolean.TRUE;
                mutableState.setValue(bool);
                break;
            case 7:
                bool = Boolean.FALSE;
                mutableState.setValue(bool);
                break;
            case 8:
                mutableState.setValue(null);
                break;
            case 9:
                mutableState.setValue(null);
                break;
            case 10:
                mutableState.setValue(bool);
                break;
            case 11:
                mutableState.setValue(bool);
                break;
            case 12:
                // Kinds 12 and 13 do not write the state directly; they pass it with a true or
                // false flag to ActionHandler.setFlag.
                ActionHandler.setFlag(mutableState, true);
                break;
            case 13:
                ActionHandler.setFlag(mutableState, false);
                break;
            case 14:
                mutableState.setValue(null);
                break;
            case 15:
                mutableState.setValue(null);
                break;
            case 16:
                mutableState.setValue(bool);
                break;
            case 17:
                Boolean bool3 = Boolean.TRUE;
                mutableState.setValue(bool3);
                break;
            case 18:
                Boolean bool4 = Boolean.TRUE;
                mutableState.setValue(bool4);
                break;
            case 19:
                mutableState.setValue(bool);
                break;
            case 20:
                mutableState.setValue(null);
                break;
            case 21:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 22:
                mutableState.setValue(bool);
                break;
            case 23:
                Boolean bool5 = Boolean.TRUE;
                mutableState.setValue(bool5);
                break;
            case 24:
                // Kinds 24 to 26 store the strings "day", "start" and "end", so the same class
                // also serves a state that holds a String.
                mutableState.setValue("day");
                break;
            case 25:
                mutableState.setValue("start");
                break;
            case 26:
                mutableState.setValue("end");
                break;
            case 27:
                mutableState.setValue(null);
                break;
            case 28:
                mutableState.setValue(null);
                break;
            default:
                mutableState.setValue(bool);
                break;
        }
        return unit;
    }
}
