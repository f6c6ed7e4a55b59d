package K;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * K.g1_2 = material3 DatePickerKt. {@code b} is the 1.3
 * {@code DatePicker(state, modifier, dateFormatter, title, headline, showModeToggle, colors)}. It
 * has a single call site, so R8 folded its {@code $default} mask into the callee: everything after
 * state but showModeToggle is defaulted (0x5E).
 */
public final class g1_2 {
    private static final int DEFAULTS = 0x5E;

    private g1_2() {
    }

    @SuppressWarnings("unchecked")
    public static void b(DatePickerState state, Modifier modifier, DatePickerFormatter dateFormatter,
            Function2 title, Function2 headline, boolean showModeToggle, DatePickerColors colors, Composer composer,
            int changed) {
        KKt.datePicker(state, modifier, dateFormatter, title, headline, showModeToggle, colors, composer, changed,
                DEFAULTS);
    }
}
