/*
 * Turns a single toggled Boolean into a call to a two-argument callback, filling the other
 * argument from the community's current setting. Mode 0 puts the toggled value first and takes
 * tasksEnabled as the second argument. Any other mode puts the toggled value second and takes
 * pollsEnabled as the first.
 */
package app.ui;

import de.torrofen.garvelor.data.Community;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommunityFlagHandler implements Function1 {
    public final int mode;
    public final Function2 next;
    public final Community community;

    public CommunityFlagHandler(Function2 next, Community community, int mode) {
        this.mode = mode;
        this.next = next;
        this.community = community;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Boolean value = (Boolean) obj;
        // The callback takes (pollsEnabled, tasksEnabled); the toggled flag replaces one of them
        switch (i) {
            case 0: {
                Boolean tasksEnabled = this.community.getTasksEnabled();
                // A null tasksEnabled counts as false.
                Boolean other = tasksEnabled != null ? tasksEnabled.booleanValue() : false;
                this.next.invoke(value, other);
                return Unit.INSTANCE;
            }
            default: {
                Boolean pollsEnabled = this.community.getPollsEnabled();
                // A null pollsEnabled counts as true, so a missing setting defaults differently
                // for the two flags.
                Boolean other = pollsEnabled != null ? pollsEnabled.booleanValue() : true;
                this.next.invoke(other, value);
                return Unit.INSTANCE;
            }
        }
    }
}
