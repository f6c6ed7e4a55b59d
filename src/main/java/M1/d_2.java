package M1;

import androidx.compose.ui.unit.IntOffsetKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * R8's merged holder of ui-unit's IntOffsetKt and BuiltinSerializersKt. The suspend function j
 * and the composable h are the app's own code and are not here.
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
}
