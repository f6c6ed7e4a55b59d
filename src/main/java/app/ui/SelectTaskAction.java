/*
 * Stores one CommunityTask into selectedState when invoked, so observers of that state see the
 * task as selected. All three kind branches make the same assignment, so kind has no effect on the
 * outcome.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import de.torrofen.garvelor.data.CommunityTask;

public final class SelectTaskAction implements Function0 {
    public final int kind;
    public final CommunityTask task;
    public final MutableState selectedState;

    public SelectTaskAction(CommunityTask communityTask, MutableState mutableState, int i) {
        this.kind = i;
        this.task = communityTask;
        this.selectedState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The task stored at construction is written each time. Invoking twice sets the
                // same value again.
                this.selectedState.setValue(this.task);
                break;
            case 1:
                this.selectedState.setValue(this.task);
                break;
            default:
                this.selectedState.setValue(this.task);
                break;
        }
        return Z1.A_2.a;
    }
}
