package F3;

import kotlin.text.StringsKt;

/** StringsKt (kotlin.text). */
public final class s_2 {

    private s_2() {
    }

    public static boolean Q(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence q0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** take(text, n): R8 swapped the two parameters. */
    public static String p0(int n, String text) {
        return StringsKt.take(text, n);
    }
}
