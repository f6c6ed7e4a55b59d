package V4;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** {@code V4.a_2}: R8's synthetic outlines (ExternalSyntheticOutline) of code the app repeats. */
public final class a_2 {
    private a_2() {
    }

    /**
     * The tail of the inlined {@code Updater.set(compositeKeyHash, SetCompositeKeyHash)}: the callers
     * have tested {@code inserting || rememberedValue() != hash} already.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void v(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /** {@code a + b}. */
    public static String A(String a, String b) {
        return a + b;
    }

    /** {@code sb.append(i).append(c).toString()}. */
    public static String m(StringBuilder sb, int i, char c) {
        return sb.append(i).append(c).toString();
    }
}
