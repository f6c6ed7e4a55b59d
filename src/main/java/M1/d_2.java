package M1;

import androidx.compose.ui.unit.IntOffsetKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * R8's merged holder of ui-unit's IntOffsetKt and BuiltinSerializersKt. The suspend function j
 * is the app's own code and is not here; the app composable h hands on to
 * app.ui.MergedComposables.LoadMoreButton.
 */
public final class d_2 {

    private d_2() {
    }

    /** IntOffset(x, y): the packed offset. */
    public static long b(int x, int y) {
        return IntOffsetKt.IntOffset(x, y);
    }

    public static <T> KSerializer<T> O(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** The app's "Mehr laden" button (MergedComposables.LoadMoreButton). */
    public static void h(boolean loading, androidx.compose.foundation.layout.PaddingValues contentPadding,
            kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        app.ui.MergedComposables.LoadMoreButton(loading, contentPadding, onClick, composer, changed, defaults);
    }
}
