package runtime;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/** rememberLazyListState with a composer. */
public final class ListStates {
    private ListStates() {
    }

    /** remember(changed, defaults, composer): defaults 3 = first item 0, offset 0. */
    public static LazyListState remember(int changed, int defaults, Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, changed, defaults);
    }
}
