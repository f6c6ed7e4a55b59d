package J3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** BuildersKt. */
public final class F_2 {

    private F_2() {
    }

    /**
     * launch$default(scope, context, start, block, defaults): R8 dropped start. Bit 1 of
     * defaults leaves context out (EmptyCoroutineContext). Every call of the app leaves start
     * out as well (bit 2), so it starts with CoroutineStart.DEFAULT.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job x(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
