package K;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * K.F1_2 = R8's merge of material3 IconButtonKt ({@code d} = IconButton) and ButtonKt ({@code f} =
 * TextButton).
 */
public final class F1_2 {
    private F1_2() {
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content); R8 dropped interactionSource. */
    @SuppressWarnings("unchecked")
    public static void d(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            Function2 content, Composer composer, int changed, int defaults) {
        KKt.iconButton(onClick, modifier, enabled, colors, null, content, composer, changed, defaults);
    }

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     * interactionSource, content). Three of the six parameters between enabled and content are
     * gone; every call site leaves all six defaulted (mask bits 3..8), so all six go on as null.
     */
    @SuppressWarnings("unchecked")
    public static void f(Function0 onClick, Modifier modifier, boolean enabled, Object defaulted3,
            Object defaulted4, Object defaulted5, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, null, null, null, null, null, null, content, composer,
                changed, defaults);
    }
}
