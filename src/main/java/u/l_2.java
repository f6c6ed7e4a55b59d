package u;

import androidx.compose.foundation.layout.Arrangement;

/** u.l_2 = Arrangement. */
public final class l_2 {
    /** Start. */
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    /** End (the single right-aligned button of SectionContent). */
    public static final Arrangement.Horizontal b = Arrangement.INSTANCE.getEnd();
    /** Top. */
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();

    private l_2() {
    }

    /** spacedBy(space.dp). */
    public static Arrangement.HorizontalOrVertical g(float space) {
        return UKt.spacedBy(space);
    }

    /** spacedBy(space.dp), for the call sites that pass a whole number. */
    public static Arrangement.HorizontalOrVertical g(int space) {
        return UKt.spacedBy(space);
    }
}
