/*
 * Acts on one captured index within a shared state. Kinds 0 and 1 store an (index, flag) pair.
 * Kind 2 and every other kind move the list entry at that index one place toward the front or the
 * back, then persist the new order through HomeTileStore.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MoveItemAction implements Function0 {
    public final int kind;
    public final int $i;
    public final MutableState $editDialogInfo;

    public MoveItemAction(int i, MutableState data, int kind) {
        this.kind = kind;
        this.$i = i;
        this.$editDialogInfo = data;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.$i;
        MutableState mutableState = this.$editDialogInfo;
        // For any kind other than 0 and 1, the state must hold a List or the cast below throws;
        // kinds 0 and 1 overwrite it with a Pair regardless.
        switch (this.kind) {
            case 0:
                mutableState.setValue(new Pair(Integer.valueOf(i), Boolean.TRUE));
                return unit;
            case 1:
                mutableState.setValue(new Pair(Integer.valueOf(i), Boolean.FALSE));
                return unit;
            case 2: {
                // Swap the item with the one before it.
                List value = (List) mutableState.getValue();
                ArrayList arrayList = a2.n_2.I1(value);
                // Needs 1 <= i < size, since i = 0 makes get(-1) throw. Example: [A, B, C] with i
                // = 2 becomes [A, C, B].
                Object obj = arrayList.get(i);
                arrayList.set(i, arrayList.get(i - 1));
                arrayList.set(i - 1, obj);
                mutableState.setValue(arrayList);
                // The state is written first, so HomeTileStore saves the swapped list.
                HomeTileStore.INSTANCE.saveTileOrder((List) mutableState.getValue());
                return unit;
            }
            default: {
                // Swap the item with the one after it.
                List value = (List) mutableState.getValue();
                ArrayList arrayList2 = a2.n_2.I1(value);
                // Needs i + 1 < size. Example: [A, B, C] with i = 0 becomes [B, A, C].
                Object obj2 = arrayList2.get(i);
                arrayList2.set(i, arrayList2.get(i + 1));
                arrayList2.set(i + 1, obj2);
                mutableState.setValue(arrayList2);
                HomeTileStore.INSTANCE.saveTileOrder((List) mutableState.getValue());
                return unit;
            }
        }
    }
}
