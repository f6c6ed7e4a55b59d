package app.runtime;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/** compose-runtime's state factories under the name that the decompiled Java imports. */
public final class ComposerKt {

    private ComposerKt() {
    }

    public static MutableIntState intStateOf(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }
}
