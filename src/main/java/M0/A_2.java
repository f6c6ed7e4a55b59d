package M0;

import androidx.compose.ui.unit.InlineClassHelperKt;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * R8's merged holder of ui-unit's InlineClassHelperKt and MapsKt. The launcher function A is
 * the app's own code and is not here.
 */
public final class A_2 {

    private A_2() {
    }

    public static void w0(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }

    public static <K, V> Map<K, V> n0(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    /** The app's launcher of a project change: runs block through the task list state in scope. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void A(kotlinx.coroutines.CoroutineScope scope, app.ui.TaskListState state, kotlin.jvm.functions.Function1 block) {
        actions.ActionHandler.runAction(scope, state, block);
    }
}
