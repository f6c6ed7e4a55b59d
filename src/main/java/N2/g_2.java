package N2;

import kotlin.comparisons.ComparisonsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * R8's merged holder of ComparisonsKt and EnumEntriesKt. The map camera functions i and j are
 * the app's own code and are not here.
 */
public final class g_2 {

    private g_2() {
    }

    /** compareValues(a, b) of sortedBy / compareBy. */
    public static int v(Comparable<?> a, Comparable<?> b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static <E extends Enum<E>> EnumEntries<E> C(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
