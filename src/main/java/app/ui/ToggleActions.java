/*
 * Callbacks that update Compose state from a stored checked flag. One kind sets a selected
 * comment, one writes the flag into a state and may raise a second state, and one adds or removes
 * a member's user id in a list.
 */
package app.ui;

import core.Unit;
import de.torrofen.garvelor.data.EventComment;
import de.torrofen.garvelor.data.Member;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Function0 with three behaviours chosen by kind. The Object fields are cast differently in each one.
 */
public final class ToggleActions implements Function0 {
    public final int kind;
    public final boolean $checked;
    public final Object $durationUnit;
    public final Object $done;

    /**
     * General constructor. The arguments must match the casts of the chosen kind: for kind 0,
     * durationUnit an EventComment and done a MutableState; for kinds other than 0 and 1,
     * durationUnit a SnapshotStateList and done a Member.
     */
    public ToggleActions(int kind, Object durationUnit, Object done, boolean checked) {
        this.kind = kind;
        this.$checked = checked;
        this.$durationUnit = durationUnit;
        this.$done = done;
    }

    /**
     * Builds kind 1. Here done comes before durationUnit, the reverse of the general constructor's
     * order.
     */
    public ToggleActions(boolean checked, MutableState done, MutableState durationUnit) {
        this.kind = 1;
        this.$checked = checked;
        this.$done = done;
        this.$durationUnit = durationUnit;
    }

    @Override // functions.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 writes only when checked is true. When it is false, the state keeps its
                // current value.
                if (this.$checked) {
                    ((MutableState) this.$done).setValue((EventComment) this.$durationUnit);
                    break;
                }
                break;
            case 1:
                boolean checked = this.$checked;
                Boolean boolValueOf = Boolean.valueOf(checked);
                ((MutableState) this.$done).setValue(boolValueOf);
                // The first state always receives checked. The second is set to true only when
                // checked is true and is never reset to false here.
                if (checked) {
                    Boolean boolTrue = Boolean.TRUE;
                    ((MutableState) this.$durationUnit).setValue(boolTrue);
                    break;
                }
                break;
            default:
                boolean isChecked = this.$checked;
                SnapshotStateList arrayList = (SnapshotStateList) this.$durationUnit;
                Member input = (Member) this.$done;
                // When checked is true the member's user id is removed from the list; when false
                // it is added.
                if (isChecked) {
                    arrayList.remove(input.getUserId());
                    break;
                } else {
                    arrayList.add(input.getUserId());
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
