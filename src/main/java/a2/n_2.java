package a2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** CollectionsKt (kotlin.collections), R8's merged part of it. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class n_2 {

    private n_2() {
    }

    /** toMutableList(Collection): the ArrayList that it builds, typed as R8 left it. */
    public static ArrayList I1(Collection collection) {
        return new ArrayList(collection);
    }

    /** max() of Float values. */
    public static float o1(Iterable<Float> values) {
        return CollectionsKt.maxOrThrow(values);
    }

    /** min() of Float values. */
    public static float q1(Iterable<Float> values) {
        return CollectionsKt.minOrThrow(values);
    }

    public static Object m1(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static Object f1(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List C1(Iterable iterable) {
        return CollectionsKt.sorted((Iterable<Comparable<Object>>) iterable);
    }
}
