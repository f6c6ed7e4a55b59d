package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * androidx.compose.material3.a_2 = SwitchKt: {@code a} is
 * {@code Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource)}.
 * The call sites' {@code $default} (0x7C) marks parameters 2 to 6 as defaulted, so the callee has
 * seven parameters: Switch, not the six-parameter Checkbox. R8 dropped thumbContent and
 * interactionSource (always defaulted); they go back in as null.
 */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            SwitchColors colors, Composer composer, int changed, int defaults) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, colors, null, composer, changed, defaults);
    }
}
