package a2;

import kotlin.collections.CollectionsKt;

/** CollectionsKt (kotlin.collections, Iterables part). */
public final class p_2 {

    private p_2() {
    }

    /** The size hint of a map { } over iterable. */
    public static int N0(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
