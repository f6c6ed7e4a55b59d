/*
 * Removes the element at a fixed position from a SnapshotStateList when invoked, for use as a
 * callback that takes no arguments.
 */
package app.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function0;

public final class ListRemoveAction implements Function0 {
    public final int kind;
    public final SnapshotStateList list;
    public final int position;

    public ListRemoveAction(SnapshotStateList list, int position, int kind) {
        this.kind = kind;
        this.list = list;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same removal, so kind does not change the result. Because position
        // is fixed, a list that has shrunk to position or fewer elements makes remove throw
        // IndexOutOfBoundsException.
        switch (this.kind) {
            case 0:
                this.list.remove(this.position);
                return Z1.A_2.a;
            default:
                this.list.remove(this.position);
                return Z1.A_2.a;
        }
    }
}
