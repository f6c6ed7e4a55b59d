/*
 * Gives Java callers the stdlib's empty read-only list as one static constant.
 */
package a2;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.EmptyList: b is its instance. */
@SuppressWarnings("rawtypes")
public final class w_2 {

    public static final List b = CollectionsKt.emptyList();

    private w_2() {
    }
}
