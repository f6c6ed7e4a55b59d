package N;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** StructuralEqualityPolicy, a private object of compose-runtime: o is its instance. */
public final class U_2 {

    public static final SnapshotMutationPolicy<Object> o = SnapshotStateKt.structuralEqualityPolicy();

    private U_2() {
    }
}
