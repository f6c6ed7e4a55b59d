package app.ui;

import core.Unit;
import coroutines.CoroutineBuildersKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 0 scrolls a pager from a coroutine. Kind 1 of R8's merged class built kotlinx-serialization's
 * enum element descriptors, library code that stays out with its constructor.
 */
public final class DescriptorFactory implements Function0 {
    public final int kind;
    public final int $capacity;
    public final Object $page;
    public final Object $pagerState;

    @Override // functions.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CoroutineBuildersKt.launch((CoroutineScope) this.$page, null, new PagerScrollAction((LazyListState) this.$pagerState, this.$capacity), 3);
                break;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
        return Unit.INSTANCE;
    }

    public DescriptorFactory(CoroutineScope scope, LazyListState pagerState, int capacity) {
        this.kind = 0;
        this.$page = scope;
        this.$pagerState = pagerState;
        this.$capacity = capacity;
    }
}
