package F3;

import kotlin.text.StringsKt;

/** StringsKt (kotlin.text). */
public final class z_2 {

    private z_2() {
    }

    /** replace$default(text, oldValue, newValue, ignoreCase = false). */
    public static String B(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
